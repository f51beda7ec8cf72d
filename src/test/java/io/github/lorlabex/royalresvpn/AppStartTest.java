/*
 * Boots the application under Robolectric and checks what IgniterApplication sets up. It checks
 * the static instance, the Room database name, an empty server table, a device id kept in the
 * settings_data prefs, both notification channels and WorkManager. It then launches MainActivity
 * with the panel address unreachable. Last, it checks that the activity's static instance, model
 * and bound views are set.
 */
package io.github.lorlabex.royalresvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkManager;

import com.github.shadowsocks.Core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromItsManifestAndKeepsItsDeviceId() throws Exception {
        IgniterApplication app = (IgniterApplication) RuntimeEnvironment.getApplication();
        assertSame(app, IgniterApplication.inc);
        assertEquals("chitas_app", ActionCenteral.db.getOpenHelper().getDatabaseName());
        // Room rejects queries on the main thread, so the read goes through offMain; a newly
        // created database holds no servers.
        assertTrue(AppTestSupport.offMain(() -> ActionCenteral.db.userDao().allServers()).isEmpty());

        SharedPreferences prefs = app.getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        String created = prefs.getString("device_created", null);
        assertEquals(id, IgniterApplication.device_id);
        // The id must end in the build manufacturer, SDK level, model and the literal 1.6; the id
        // is passed as the message so a failure prints it.
        assertTrue(id, id.endsWith(Build.MANUFACTURER + Build.VERSION.SDK_INT + Build.MODEL + "1.6"));
        assertNotNull(created);
        // Clearing the static id and running onCreate again shows that a second start reads the
        // stored id and leaves device_created unchanged instead of writing new values.
        IgniterApplication.device_id = null;
        app.onCreate();
        assertEquals(id, IgniterApplication.device_id);
        assertEquals(created, prefs.getString("device_created", null));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(IgniterApplication.CHANNEL_ID));
        assertNotNull(notifications.getNotificationChannel(Core.SERVICE_CHANNEL));
        assertNotNull(WorkManager.getInstance(app));

        // Posts notification 7 on the app channel so cancelNotification has something to remove;
        // afterwards the shadow manager holds nothing under that id.
        notifications.notify(7, new Notification.Builder(app, IgniterApplication.CHANNEL_ID).build());
        app.cancelNotification(7);
        assertNull(shadowOf(notifications).getNotification(7));

        // launch(false) points ActionCenteral.url at a port with no listener, so the screen starts
        // without server data.
        MainActivity main = AppTestSupport.launch(false);
        assertSame(main, MainActivity.inc);
        assertNotNull(main.model);
        // Each listed field must be non-null once the activity's setup has run.
        for (Object view : new Object[]{main.service_holder, main.server_holder, main.imgServiceIcon, main.imgServerIcon, main.per_app}) {
            assertNotNull(view);
        }
    }
}
