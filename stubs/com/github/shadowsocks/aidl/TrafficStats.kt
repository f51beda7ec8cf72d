// Stand-in for the shadowsocks core library's traffic figures: a type only.
package com.github.shadowsocks.aidl

class TrafficStats
