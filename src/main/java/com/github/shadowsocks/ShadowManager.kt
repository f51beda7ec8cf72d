/*
 * Singleton that binds the app to the shadowsocks service and relays service callbacks to the UI.
 * Creating the instance binds a ShadowsocksConnection with itself as callback on Lollipop and
 * later. After that, stateChanged and onServiceDisconnected update ActionCenteral.state and
 * MainActivity's views. start() picks the first stored profile, binds again and starts the
 * service, while stop() stops the service and then unbinds. InitProfile turns a Result's URL into
 * profiles for MainActivity, and checkerData holds a one-second Timer that startCheckerData
 * replaces and stopListener cancels.
 */
package com.github.shadowsocks

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import io.github.lorlabex.royalresvpn.ActionCenteral
import io.github.lorlabex.royalresvpn.IgniterApplication
import io.github.lorlabex.royalresvpn.MainActivity
import io.github.lorlabex.royalresvpn.model.Result
import io.github.lorlabex.royalresvpn.model.ShadowDataModel
import java.sql.SQLException
import java.util.Timer
import java.util.TimerTask

class ShadowManager : ShadowsocksConnection.Callback {
    private var shadowsocksConnection: ShadowsocksConnection? = null
    private var shadowDataModel:ShadowDataModel? = null
    private val handler = Handler(Looper.getMainLooper())
    var checkerData: Timer? = null

    companion object {
        private const val TAG = "ShadowManager"
        private var instance: ShadowManager? = null
        private const val isStarted = false

        /**
         * Creates the shared instance on the first call and returns that same instance afterwards.
         */
        fun builder(): ShadowManager {
            if (instance == null) {
                instance = ShadowManager()
            }
            return instance!!
        }

        fun stopCore() {
        }


    }

    init {

        // Binding starts as soon as the instance is built, so the first builder() call triggers
        // the first connection.
        initShadow()
    }


    /**
     * Maps service states to MainActivity view codes: Connected gives 1 and Stopped gives 2. Any
     * other state only updates ActionCenteral.state.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        ActionCenteral.state = state
        Log.w("www", "stateChanged: $state $msg")
        if (state == BaseService.State.Connected) {
            MainActivity.inc?.updateViews(1)
        } else if (state == BaseService.State.Stopped) {
            MainActivity.inc?.updateViews(2)
        }
    }

    override fun onServiceConnected(iShadowsocksService: IShadowsocksService) {

    }

    /**
     * Losing the binding is handled like a stop: the model is told it is not connected, and the
     * stopped view (2) is shown.
     */
    override fun onServiceDisconnected() {
        MainActivity.inc?.model?.onConnect(false)
        MainActivity.inc?.updateViews(2)
    }

    override fun onBinderDied() {

    }

    override fun trafficUpdated(profileId: Long, stats: TrafficStats?) {
        super.trafficUpdated(profileId, stats)

    }

    override fun trafficPersisted(profileId: Long) {

    }

    /**
     * Only stores the model; this does not touch the connection or the profiles.
     */
    fun config(model: ShadowDataModel){
        shadowDataModel = model

        Log.w("iii"," 111222")

    }




    private fun initShadow() {
        // The connection exists only on Lollipop and later. start() and stop() dereference it with
        // !! under the same version check, so they depend on this having run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shadowsocksConnection = ShadowsocksConnection(true)
            shadowsocksConnection!!.connect(IgniterApplication.inc, this)
        }

    }

    /**
     * Parses every profile in current.shadowSocksUrl against the current profile's main settings
     * and hands each one to MainActivity. Any exception is logged and swallowed, so a bad URL
     * gives no profiles and no error.
     */
    fun InitProfile(current: Result){
        try {

            var profiles = Profile.findAllUrls(current.shadowSocksUrl, Core.currentProfile?.main).toList()

            Log.w("www", "toggle: 33"+profiles.size)
            if (profiles.isNotEmpty()){
                for (shadow in profiles){
                    DataStore.publicStore.putBoolean("shareOverLan", true)
                    MainActivity.inc.ResponseShadowProfile(shadow)

                }
            }

        }catch (e:Exception){
            Log.w("www", "toggle: 3"+e.message)
        }
    }


    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Switches to the first stored profile by id, so the service starts with that
                // profile.
                ProfileManager.getAllProfiles()?.get(0)?.id?.let { Core.switchProfile(it) }
                // Binds again after stop() unbound, so this start is reported; a bound connection ignores it.
                shadowsocksConnection!!.connect(IgniterApplication.inc, this)
                Core.startService()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }
    }

    fun stop(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the service, then unbinds, so the Stopped state is still reported.
            Core.stopService()
            shadowsocksConnection!!.disconnect(context)
        }
    }

    fun startCheckerData() {
        // When a timer already exists, it is cancelled and the method calls itself once. The
        // second call sees null and schedules a fresh timer, so only one timer is kept.
        if (checkerData != null) {
            checkerData!!.cancel()
            checkerData = null
            startCheckerData()
            return
        }
        checkerData = Timer()
        checkerData!!.schedule(object : TimerTask() {
            override fun run() {
            }
        }, 0, DateUtils.SECOND_IN_MILLIS)

    }

    /**
     * Does nothing when no timer exists. It clears the field so that startCheckerData later builds
     * a new timer.
     */
    fun stopListener() {
        // Stop the periodic checker timer
        try {
            if (checkerData != null) {
                checkerData!!.cancel()
                checkerData = null
            }
        } catch (e: IllegalArgumentException) {
        }
    }


}
