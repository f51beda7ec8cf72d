/*
 * Calls MaiViewModel's panel requests against the local PanelServer and waits on the LiveData each
 * one fills. It checks the bodies the panel records for login, logout and bug reports, and that a
 * wrong password surfaces a 401. It also checks the values mapped into connect_state. Finally it
 * checks the server list being kept in memory, in the DB and in prefs, and the failure value when
 * nothing listens.
 */
package io.github.lorlabex.royalresvpn;

import static io.github.lorlabex.royalresvpn.AppTestSupport.await;
import static io.github.lorlabex.royalresvpn.AppTestSupport.launch;
import static io.github.lorlabex.royalresvpn.AppTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;

import io.github.lorlabex.royalresvpn.dialog.AlertMessageDialog;
import io.github.lorlabex.royalresvpn.model.Result;
import io.github.lorlabex.royalresvpn.model.json.RequestLoginJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseLoginJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseServerJson;
import io.github.lorlabex.royalresvpn.model.json.SendLoginRequest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class PanelApiTest {
    @Test
    public void loginSendsBase64JsonAndRefusesAWrongPassword() throws Exception {
        // launch(true) aims ActionCenteral.url at the local PanelServer before the model is taken
        // from the activity.
        MaiViewModel model = launch(true).model;
        PanelServer panel = AppTestSupport.panel();
        SendLoginRequest login = new SendLoginRequest("demo", "demo-pass");
        // RequestLogin puts the reply into get_login; await idles the main looper until it
        // arrives.
        model.RequestLogin(login);
        ResponseLoginJson answer = await(model.get_login::getValue);
        assertEquals("ok", answer.getStatus());
        assertEquals("2027-12-31", answer.getResult().getExpdate());
        // The panel records each login body it receives; the last one belongs to this call.
        String sent = panel.logins.get(panel.logins.size() - 1);
        // The body must be Base64 of the request's Gson JSON; the MIME decoder is used because it
        // skips line breaks in the encoded text.
        assertEquals(new Gson().toJson(login), new String(Base64.getMimeDecoder().decode(sent), StandardCharsets.UTF_8));

        // The wrong password goes through RequestLoginSplash, and the failure text must carry the
        // 401 status.
        model.RequestLoginSplash(new SendLoginRequest("demo", "wrong"));
        assertTrue(await(model.login_failed::getValue).contains("401"));
    }

    @Test
    public void logoutSettingsMainServerAndBugReportReachThePanel() throws Exception {
        MaiViewModel model = launch(true).model;
        PanelServer panel = AppTestSupport.panel();
        // logout takes a RequestLoginJson, not the SendLoginRequest used for login, and the panel
        // records the username.
        model.logout(new RequestLoginJson("demo", "demo-pass"));
        assertEquals("logged_out", await(model.logout_data::getValue).getStatus());
        assertTrue(panel.logouts.contains("demo"));

        model.RequestSetting();
        assertEquals("https://panel.test/buy", await(model.get_all_settings::getValue).getResult().getAccount_buy());

        model.requestMainServer();
        assertEquals("Finland Shadowsocks", await(model.get_main_server::getValue).getResult().getNameEn());

        // The panel stores each report as the username, a colon and the message.
        model.SendBugReport("demo", "no handshake");
        assertEquals("received", await(model.get_bug_report::getValue).getStatus());
        assertTrue(panel.bugReports.contains("demo: no handshake"));
    }

    @Test
    public void connectionStateIsOneOrZero() throws Exception {
        MaiViewModel model = launch(false).model;
        // onConnect(true) must set connect_state to 1, and onConnect(false) to 0.
        model.onConnect(true);
        assertEquals(Integer.valueOf(1), await(model.connect_state::getValue));
        model.onConnect(false);
        // await stops on any value that is neither null nor false, so this supplier stays false
        // until the state drops to 0.
        await(() -> model.connect_state.getValue() == 0);
        assertEquals(Integer.valueOf(0), model.connect_state.getValue());
    }

    @Test
    public void mainActivityHandsTheServersOnAndShowsTheMessage() throws Exception {
        MainActivity main = launch(true);
        await(main.model.get_all_server::getValue);
        // The panel returns four servers, kept in ActionCenteral.servers as well as in the DB and
        // the prefs.
        assertEquals(4, ActionCenteral.servers.size());
        // The DB rows can land after get_all_server is set, so the supplier returns null until all
        // four are stored and await keeps polling.
        List<Result> rows = await(() -> {
            try {
                List<Result> stored = offMain(() -> ActionCenteral.db.userDao().allServers());
                return stored.size() == 4 ? stored : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Finland Shadowsocks", rows.get(3).getNameEn());
        // The reply JSON is also kept under servers in the royalresvpn prefs, which
        // ScreenDialogsTest reads as a fallback.
        String json = main.getSharedPreferences("royalresvpn", Context.MODE_PRIVATE).getString("servers", "");
        assertEquals("socks", new Gson().fromJson(json, ResponseServerJson.class).getResult().get(3).getProtocol());

        // After the update an AlertMessageDialog shows the panel's message, and server_failed
        // stays unset.
        AlertMessageDialog alert = (AlertMessageDialog) await(ShadowDialog::getLatestDialog);
        assertEquals("Servers were updated.", ((TextView) alert.findViewById(R.id.contentMessage)).getText().toString());
        assertNull(main.model.server_failed.getValue());
    }

    @Test
    public void serverListFailsWhenThePanelIsDown() throws Exception {
        // With nothing listening, server_failed gets a value and get_all_server stays null.
        MaiViewModel model = launch(false).model;
        assertNotNull(await(model.server_failed::getValue));
        assertNull(model.get_all_server.getValue());
    }
}
