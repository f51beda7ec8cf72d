/*
 * Exercises each UserDao table on the database IgniterApplication builds, running every call
 * through offMain because Room rejects main-thread queries. It writes rows, reads them back and
 * checks key generation and replacement on server rows. It also checks that each delete clears
 * only its own table, and that on empty tables the single-row reads give null while the list reads
 * give empty lists. No test relies on rows written by another.
 */
package io.github.lorlabex.royalresvpn;

import static io.github.lorlabex.royalresvpn.AppTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.lorlabex.royalresvpn.model.AppConfigs;
import io.github.lorlabex.royalresvpn.model.AppSettings;
import io.github.lorlabex.royalresvpn.model.OpenVPNModel;
import io.github.lorlabex.royalresvpn.model.Result;
import io.github.lorlabex.royalresvpn.model.User;
import io.github.lorlabex.royalresvpn.model.UserDao;
import io.github.lorlabex.royalresvpn.model.VPNSetting;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DAO on the database that IgniterApplication builds, called off the main thread as Room demands. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    /**
     * emptyTablesGiveNullOrAnEmptyList expects every table empty when it starts, so no row may
     * carry over from another test.
     */
    private final UserDao dao = ActionCenteral.db.userDao();

    /**
     * Builds an unsaved server row; uid keeps its default, which the insert replaces with a
     * generated key.
     */
    private static Result server(String nameEn, String protocol) {
        Result server = new Result();
        server.setNameEn(nameEn);
        server.setProtocol(protocol);
        return server;
    }

    @Test
    public void everyTableStoresAndReadsBack() throws Exception {
        // Writes one row into each table on one background thread; the lambda returns null because
        // offMain takes a Supplier.
        offMain(() -> {
            User user = new User();
            user.setUsername("demo");
            user.setFirstUser(true);
            user.setDay(30);
            dao.insertUser(user);
            VPNSetting setting = new VPNSetting();
            setting.setKill_swith(true);
            dao.insertSetting(setting);
            AppSettings settings = new AppSettings();
            settings.setTelegram_channel("https://t.me/panel_test");
            settings.setId(5);
            dao.insertSettings(settings);
            AppConfigs configs = new AppConfigs();
            configs.setConfig_type("udp");
            configs.setCountery("FI");
            configs.setStatus(true);
            dao.insetConfig(configs);
            OpenVPNModel openVpn = new OpenVPNModel();
            openVpn.setCountery("NL");
            openVpn.setData("client");
            dao.insertAll(openVpn);
            dao.insertServers(server("Finland", "socks"));
            return null;
        });
        // Each read is its own offMain call, which joins its thread before the asserts run.
        User user = offMain(() -> dao.allUser()).get(0);
        assertEquals("demo", user.getUsername());
        assertTrue(user.isFirstUser());
        assertEquals(30, user.getDay());
        assertTrue(offMain(() -> dao.allSettings()).isKill_swith());
        AppSettings settings = offMain(() -> dao.getSetting());
        assertEquals("https://t.me/panel_test", settings.getTelegram_channel());
        assertEquals(5, settings.getId());
        AppConfigs configs = offMain(() -> dao.appConfig());
        assertEquals("udp", configs.getConfig_type());
        assertEquals("FI", configs.getCountery());
        assertTrue(configs.isStatus());
        OpenVPNModel openVpn = offMain(() -> dao.all()).get(0);
        assertEquals("NL", openVpn.getCountery());
        assertEquals("client", openVpn.getData());
        assertEquals("socks", offMain(() -> dao.allServers()).get(0).getProtocol());

        // deleteUser removes the row it was read as, and deleteAppConfig clears the config table,
        // after which appConfig gives null.
        offMain(() -> {
            dao.deleteUser(user);
            dao.deleteAppConfig();
            return null;
        });
        assertTrue(offMain(() -> dao.allUser()).isEmpty());
        assertNull(offMain(() -> dao.appConfig()));
    }

    @Test
    public void uidZeroGetsAFreshKeyAndAGivenUidReplacesItsRow() throws Exception {
        List<Result> servers = offMain(() -> {
            // Both rows go in with uid 0 and must come back with distinct non-zero keys.
            dao.insertServers(server("A", "cisco"));
            dao.insertServers(server("B", "cisco"));
            return dao.allServers();
        });
        assertEquals(2, servers.size());
        assertNotEquals(0, servers.get(0).uid);
        assertNotEquals(servers.get(0).uid, servers.get(1).uid);

        Result replacement = server("A2", "openvpn");
        // Reusing A's uid makes the insert replace that row rather than fail: the count stays 2
        // and name A no longer resolves.
        replacement.uid = servers.get(0).uid;
        offMain(() -> {
            dao.insertServers(replacement);
            return null;
        });
        assertEquals(2, offMain(() -> dao.allServers()).size());
        assertEquals("openvpn", offMain(() -> dao.server("A2")).getProtocol());
        assertNull(offMain(() -> dao.server("A")));
    }

    @Test
    public void deleteServerTakesOneRowAndDeleteServersAll() throws Exception {
        List<Result> servers = offMain(() -> {
            dao.insertServers(server("A", "cisco"));
            dao.insertServers(server("B", "cisco"));
            // deleteServer gets the row read back by name, so it carries the generated uid.
            dao.deleteServer(dao.server("A"));
            return dao.allServers();
        });
        assertEquals(1, servers.size());
        assertEquals("B", servers.get(0).getNameEn());
        assertTrue(offMain(() -> {
            dao.deleteServers();
            return dao.allServers();
        }).isEmpty());
    }

    @Test
    public void deleteAppSettingEmptiesTheVpnSettingOnly() throws Exception {
        offMain(() -> {
            dao.insertSetting(new VPNSetting());
            dao.insertSettings(new AppSettings());
            // deleteAppSetting clears the VPNSetting table only; the AppSettings row written just
            // before survives, as the two asserts show.
            dao.deleteAppSetting();
            return null;
        });
        assertNull(offMain(() -> dao.allSettings()));
        assertFalse(offMain(() -> dao.getSetting() == null));
    }

    @Test
    public void emptyTablesGiveNullOrAnEmptyList() throws Exception {
        // Single-row queries on empty tables return null, while list queries return empty lists.
        assertNull(offMain(() -> dao.allSettings()));
        assertNull(offMain(() -> dao.getSetting()));
        assertNull(offMain(() -> dao.appConfig()));
        assertNull(offMain(() -> dao.server("nowhere")));
        assertTrue(offMain(() -> dao.all()).isEmpty());
        offMain(() -> {
            // DeleteAllUser must clear a table holding a default-built User.
            dao.insertUser(new User());
            dao.DeleteAllUser();
            return null;
        });
        assertTrue(offMain(() -> dao.allUser()).isEmpty());
    }
}
