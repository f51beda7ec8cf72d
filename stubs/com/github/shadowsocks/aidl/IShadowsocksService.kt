// Stand-in for the shadowsocks core library's service interface: a type only.
package com.github.shadowsocks.aidl

interface IShadowsocksService
