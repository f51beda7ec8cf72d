// Stand-in for the shadowsocks core library's service states.
package com.github.shadowsocks.bg

object BaseService {
    enum class State { Idle, Connected, Stopped }

    class Data
}
