package io.github.lorlabex.royalresvpn;

import static io.github.lorlabex.royalresvpn.AppTestSupport.await;
import static io.github.lorlabex.royalresvpn.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Looper;
import android.widget.TextView;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.ShadowManager;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.RemoteConfig;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import com.android.internal.net.VpnConfig;

import de.blinkt.openvpn.core.OpenVPNService;

import io.github.lorlabex.royalresvpn.model.Result;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * The app's own package; the rule drops it from an allow list and adds it to a disallow list,
     * as the cases below expect.
     */
    private static final String APP = "io.github.lorlabex.royalresvpn";

    /**
     * Reads the txt_status label, the text the activity shows for the connection state.
     */
    private static String status(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txt_status)).getText().toString();
    }

    @Test
    public void shadowsocksConnectsWithTheServersLinkAndDisconnects() throws Exception {
        // launch(true) points the app at the local PanelServer, and await idles the main looper
        // until get_all_server holds the reply.
        MainActivity main = launch(true);
        await(main.model.get_all_server::getValue);
        // Forcing Idle makes the click below start a connection rather than stop one.
        ActionCenteral.state = BaseService.State.Idle;
        MainActivity.mServiceToConnect = "socks";
        // Index 3 is the fourth server of the panel's reply, the one PanelApiTest shows with
        // protocol socks.
        ActionCenteral.current = ActionCenteral.servers.get(3);
        main.findViewById(R.id.connect).performClick();

        Profile profile = ProfileManager.INSTANCE.getAllProfiles().get(0);
        assertEquals("127.0.0.1", profile.getHost());
        assertEquals(8388, profile.getRemotePort());
        assertEquals("chacha20-ietf-poly1305", profile.getMethod());
        assertEquals("s3cret", profile.getPassword());
        assertEquals("Finland", profile.getName());
        // The state is read right after the click with no looper idling, so the connect path sets
        // Connected synchronously here.
        assertEquals(BaseService.State.Connected, ActionCenteral.state);
        assertEquals(main.getString(R.string.connected), status(main));

        // A second click while Connected stops the service: state Stopped, the stopped status text
        // and the button text back to connect.
        main.findViewById(R.id.connect).performClick();
        assertEquals(BaseService.State.Stopped, ActionCenteral.state);
        assertEquals(main.getString(R.string.stopped), status(main));
        assertEquals(main.getString(R.string.connect), ((TextView) main.findViewById(R.id.connect)).getText().toString());

        // After the disconnect, a second server (its link in the older all-base64 form) connects again.
        Result warsaw = new Result();
        // The whole method:password@host:port part is Base64 before the fragment, so the parser
        // must decode it to get port 8389 and method aes-256-gcm.
        warsaw.setShadowSocksUrl("ss://" + Base64.getEncoder().encodeToString("aes-256-gcm:pa55@127.0.0.1:8389".getBytes()) + "#Warsaw");
        ActionCenteral.current = warsaw;
        main.findViewById(R.id.connect).performClick();
        // The first stored profile is now the Warsaw one, and Core's current profile points at
        // that same object.
        Profile second = ProfileManager.INSTANCE.getAllProfiles().get(0);
        assertEquals("Warsaw", second.getName());
        assertEquals(8389, second.getRemotePort());
        assertEquals("aes-256-gcm", second.getMethod());
        assertSame(second, Core.INSTANCE.getCurrentProfile().getMain());
        assertEquals(BaseService.State.Connected, ActionCenteral.state);
        assertEquals(main.getString(R.string.connected), status(main));
    }

    @Test
    public void aBadLinkStartsNothing() throws Exception {
        // The panel is unreachable here; only the link given below matters.
        MainActivity main = launch(false);
        ActionCenteral.state = BaseService.State.Idle;
        // The profile count before the click; a link that cannot be parsed must add no profile,
        // leave the state Idle and show stopped.
        int stored = ProfileManager.INSTANCE.getAllProfiles().size();
        Result server = new Result();
        server.setShadowSocksUrl("ss://not-a-link");
        MainActivity.mServiceToConnect = "socks";
        ActionCenteral.current = server;
        main.findViewById(R.id.connect).performClick();
        assertEquals(stored, ProfileManager.INSTANCE.getAllProfiles().size());
        assertEquals(BaseService.State.Idle, ActionCenteral.state);
        assertEquals(main.getString(R.string.stopped), status(main));
    }

    @Test
    public void aLostServiceShowsStopped() throws Exception {
        MainActivity main = launch(false);
        // The view is first updated with 1; losing the service connection must then show the
        // stopped text and put 0 into connect_state.
        main.updateViews(1);
        ShadowManager.Companion.builder().onServiceDisconnected();
        assertEquals(main.getString(R.string.stopped), status(main));
        assertEquals(Integer.valueOf(0), await(main.model.connect_state::getValue));
    }

    /**
     * VpnService.Builder has no getter for the app lists it collects, so the hidden mConfig field
     * is read by reflection.
     */
    private static VpnConfig config(VpnService.Builder builder) {
        return ReflectionHelpers.getField(builder, "mConfig");
    }

    @Test
    public void perAppRuleAllowsDisallowsOrKeepsOnlyTelegram() throws Exception {
        // Installs three packages in the shadow PackageManager so the rule has real apps to allow
        // or exclude.
        for (String pkg : new String[]{"org.telegram.messenger", "com.example.mail", "com.example.maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // VpnService.Builder asks the system's package service whether each app exists: answer from the app's PackageManager.
        PackageManager apps = RuntimeEnvironment.getApplication().getPackageManager();
        // Any method other than getApplicationInfo, and any package the PackageManager does not
        // know, gets null from this proxy.
        ShadowServiceManager.addBinderService("package", IPackageManager.class, (IPackageManager) Proxy.newProxyInstance(
                IPackageManager.class.getClassLoader(), new Class<?>[]{IPackageManager.class}, (proxy, method, args) -> {
                    try {
                        return method.getName().equals("getApplicationInfo") ? apps.getApplicationInfo((String) args[0], 0) : null;
                    } catch (PackageManager.NameNotFoundException e) {
                        return null;
                    }
                }));
        // A started OpenVPNService supplies the VpnService whose inner Builder each case
        // configures.
        OpenVPNService service = Robolectric.setupService(OpenVPNService.class);

        VpnService.Builder allow = service.new Builder();
        ActionCenteral.telegram_Selector = false;
        // Allow mode with the selector off: the set {mail, APP} yields only mail as allowed.
        ActionCenteral.applyApplicationOrientedRule(allow, service, APP, new HashSet<>(Arrays.asList("com.example.mail", APP)), true);
        assertEquals(Set.of("com.example.mail"), new HashSet<>(config(allow).allowedApplications));

        VpnService.Builder disallow = service.new Builder();
        // Disallow mode: the set {maps} yields maps plus APP as disallowed.
        ActionCenteral.applyApplicationOrientedRule(disallow, service, APP, new HashSet<>(Set.of("com.example.maps")), false);
        assertEquals(Set.of("com.example.maps", APP), new HashSet<>(config(disallow).disallowedApplications));

        VpnService.Builder telegram = service.new Builder();
        // With telegram_Selector on, the empty set is not what decides: every other installed
        // package, APP included, is disallowed, while org.telegram.messenger is not. The flag is
        // static, so the finally puts it back to false for later tests.
        ActionCenteral.telegram_Selector = true;
        try {
            ActionCenteral.applyApplicationOrientedRule(telegram, service, APP, new HashSet<>(), true);
        } finally {
            ActionCenteral.telegram_Selector = false;
        }
        List<String> disallowed = config(telegram).disallowedApplications;
        assertTrue(disallowed.containsAll(List.of("com.example.mail", "com.example.maps", APP)));
        assertTrue(!disallowed.contains("org.telegram.messenger"));
    }

    @Test
    public void checkerTimerRestartsFreshAndStops() throws Exception {
        // Each startCheckerData call replaces the Timer; the old one must be cancelled, which
        // Timer.schedule reports by throwing IllegalStateException.
        ShadowManager manager = ShadowManager.Companion.builder();
        manager.startCheckerData();
        Timer first = manager.getCheckerData();
        manager.startCheckerData();
        Timer second = manager.getCheckerData();
        assertNotSame(first, second);
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            public void run() { }
        }, 0));
        // stopListener clears the field and cancels the last Timer too.
        manager.stopListener();
        assertNull(manager.getCheckerData());
        assertThrows(IllegalStateException.class, () -> second.schedule(new TimerTask() {
            public void run() { }
        }, 0));
    }

    @Test
    public void remoteConfigFetches() throws Exception {
        // getCompleted reads the Deferred's result at once and throws if it has not completed, so
        // fetchAsync must already be done; the pair must hold Unit and true.
        Pair<Unit, Boolean> fetched = RemoteConfig.INSTANCE.fetchAsync().getCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Unit.INSTANCE, fetched.getFirst());
        assertTrue(fetched.getSecond());
    }
}
