/*
 * Application entry point that prepares the VPN engines, notifications, a persistent device id and
 * the shared database before any screen runs. attachBaseContext runs first and stores the Room
 * database in ActionCenteral.db. onCreate then loads the native libraries, registers the
 * notification channel, and reads or creates the device id. It also initializes the OpenConnect,
 * OpenVPN and shadowsocks layers. The constructor sets a static instance that other classes reach
 * through getApplication.
 */
package io.github.lorlabex.royalresvpn;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.room.Room;
import androidx.work.Configuration;

import com.github.shadowsocks.Core;
import com.reactopenconnect.core.ProfileManager;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.PRNGFixes;
import de.blinkt.openvpn.core.StatusListener;

import io.github.lorlabex.royalresvpn.initializer.InitializerHelper;
import io.github.lorlabex.royalresvpn.model.AppDatabase;

import java.util.Calendar;
import java.util.Locale;

public class IgniterApplication extends Application implements Configuration.Provider {
    private static IgniterApplication instance;
    public static IgniterApplication inc;

    NotificationManager manager;
    public static boolean isStart;
    /**
     * Assigning here rather than in onCreate makes getApplication usable as soon as the object
     * exists, including inside attachBaseContext.
     */
    public IgniterApplication() {
        instance = this;
    }

    public static IgniterApplication getApplication() {
        return instance;
    }
    private void setAppLocale(Locale localeCode)
    {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        android.content.res.Configuration conf = resources.getConfiguration();
        // API 17 and later use setLocale; older releases only have the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(localeCode);
        } else {
            conf.locale = localeCode;
        }
        resources.updateConfiguration(conf, dm);
    }
    public static final String CHANNEL_ID = "COM.BUZZ.VPN";
    public static boolean telegram_Selector=false;
    public static String device_id;
    public static boolean abortConnection=false;
    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("openconnect");
        inc=this;
        OpenVPNService.prepare(this);
        System.loadLibrary("stoken");
        // The IPsec native set is loaded only on releases older than API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            System.loadLibrary("strongswan");
            System.loadLibrary("tpmtss");
            System.loadLibrary("tncif");
            System.loadLibrary("tnccs");
            System.loadLibrary("imcv");
            System.loadLibrary("charon");
            System.loadLibrary("ipsec");
        }
        // androidbridge is optional: if the library is absent, the UnsatisfiedLinkError is
        // swallowed and startup continues.
        try {
            System.loadLibrary("androidbridge");
        } catch (UnsatisfiedLinkError e) {
        }
        createNotificationChannel();
        SharedPreferences sp_settings = getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        // The string "NULL" marks a first run. A stored id is reused, so the id stays fixed until
        // the app data is cleared.
        device_id=sp_settings.getString("device_id","NULL");
        ProfileManager.init(getApplicationContext());
        if(device_id.equals("NULL")){
            device_id=getUniqueKey();
            SharedPreferences.Editor editor = sp_settings.edit();
            editor.putString("device_id",device_id);
            editor.putString("device_created",String.valueOf(System.currentTimeMillis()));
            editor.apply();
        }
        PRNGFixes.apply();
        StatusListener mStatus = new StatusListener();
        mStatus.init(getApplicationContext());
        // Shadowsocks Core is initialized only on API 21 and later, but updateNotificationChannels
        // below runs on every release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Core.INSTANCE.init(this, MainActivity.class);
        }

        Core.INSTANCE.updateNotificationChannels();
    }
    public void cancelNotification(int notifyId)
    {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }
    private void createNotificationChannel() {
        try {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String name = "COMBUZZVPN";
                // Low importance plus a null sound keeps the channel's notifications silent.
                int importance = NotificationManager.IMPORTANCE_LOW;


                NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                serviceChannel.setSound(null, null);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(serviceChannel);


            }
        } catch (Exception ignored) {

        }
    }
    /**
     * Builds the first-run device id by joining a formatted timestamp, manufacturer, SDK level,
     * model and app version name, with no separators. Calendar.MONTH is zero-based, so March
     * appears as 2. If the package lookup fails, the version part stays "00"; a null versionName
     * would add the text null.
     */
    private String getUniqueKey() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day_of_month = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);
        int milli = c.get(Calendar.MILLISECOND);
        String time  = getResources().getString(R.string.get_time,year,month,day_of_month,hour,min,sec,milli);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String appVersion = "00";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        Log.e("key",time+manufacturer+sdkVersion+model+appVersion);
        return time+manufacturer+sdkVersion+model+appVersion;
    }
    /**
     * Runs before onCreate, so the initializer and the database exist before any other startup
     * code. fallbackToDestructiveMigration drops and recreates the chitas_app tables when the
     * schema version changes without a migration, which loses the stored rows.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        InitializerHelper.runInit(this);
        ActionCenteral.db = Room.databaseBuilder(this,
                AppDatabase.class, "chitas_app")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Supplies a default WorkManager configuration whenever WorkManager asks this application for
     * one.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();

    }
}
