/*
 * Shares one Deferred that is started once on the main dispatcher; fetch awaits it and pairs the
 * Unit result with true, or with false if that step throws.
 */
package com.github.shadowsocks.bg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import timber.log.Timber

object RemoteConfig {
    private val config = GlobalScope.async(Dispatchers.Main.immediate) { }
    fun fetchAsync() = GlobalScope.async(Dispatchers.Main.immediate) { fetch() }

    suspend fun fetch(): Pair<Unit, Boolean> {
    val result=  config.await()
    return try {
        Pair(result,true)
    } catch (e: Exception) {
        Timber.d(e)
        Pair(result,false)
    }
    }
}
