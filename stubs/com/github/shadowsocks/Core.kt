// Stand-in for the shadowsocks core library (not served by any registry): the calls that the app
// makes, with no VPN tunnel behind them. Starting and stopping report Connected and Stopped to the
// connected ShadowsocksConnection callbacks.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager

object Core {
    const val SERVICE_CHANNEL = "shadowsocks-service"

    lateinit var app: Application
    var currentProfile: ActiveProfile? = null
        private set

    class ActiveProfile(val main: Profile)

    fun init(app: Application, configureClass: Class<*>) {
        this.app = app
    }

    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            app.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(SERVICE_CHANNEL, "VPN service", NotificationManager.IMPORTANCE_LOW))
        }
    }

    fun switchProfile(id: Long): Profile? {
        currentProfile = ProfileManager.getAllProfiles()?.firstOrNull { it.id == id }?.let { ActiveProfile(it) }
        return currentProfile?.main
    }

    fun startService() {
        val profile = currentProfile?.main ?: return
        ShadowsocksConnection.report(BaseService.State.Connected, profile.name)
    }

    fun stopService() {
        ShadowsocksConnection.report(BaseService.State.Stopped, currentProfile?.main?.name)
    }
}
