// Stand-in for the shadowsocks core library's service connection: connect registers the callback
// (nothing while already bound), disconnect removes it, and the stand-in service reports its states
// to the registered callbacks.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(listenForDeath: Boolean) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats?) { }
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    companion object {
        private val connected = mutableListOf<Callback>()

        internal fun report(state: BaseService.State, profileName: String?) {
            connected.toList().forEach { it.stateChanged(state, profileName, null) }
        }
    }

    private var callback: Callback? = null

    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return
        this.callback = callback
        connected.add(callback)
    }

    fun disconnect(context: Context) {
        callback?.let { connected.remove(it) }
        callback = null
    }
}
