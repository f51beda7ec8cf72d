/*
 * Opens the main screen's service and server pickers and checks which protocol rows they show and
 * what a tap sets. Stored server rows, or the prefs JSON when the table is empty, decide the rows.
 * A tap writes MainActivity.mServiceToConnect, ActionCenteral.current and serverlst, updates the
 * labels and icon, dismisses the dialog and resets the activity's open flags. It also checks
 * AlertMessageDialog's link button, including a link no activity can open.
 */
package io.github.lorlabex.royalresvpn;

import static io.github.lorlabex.royalresvpn.AppTestSupport.await;
import static io.github.lorlabex.royalresvpn.AppTestSupport.launch;
import static io.github.lorlabex.royalresvpn.AppTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.lorlabex.royalresvpn.dialog.AlertMessageDialog;
import io.github.lorlabex.royalresvpn.dialog.SelectServerDialog;
import io.github.lorlabex.royalresvpn.dialog.SelectServiceDialog;
import io.github.lorlabex.royalresvpn.model.Result;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenDialogsTest {
    /**
     * The flag is set to an empty string so no row reaches the dialogs with a null flag.
     */
    private static Result server(String nameEn, String protocol) {
        Result server = new Result();
        server.setNameEn(nameEn);
        server.setProtocol(protocol);
        server.setFlag("");
        return server;
    }

    /**
     * Clicks the selector, idles the main looper so pending work runs, and returns the latest
     * dialog cast to the type the caller assigns it to.
     */
    private static <T extends Dialog> T tapAndGetDialog(MainActivity main, int selector) {
        main.findViewById(selector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T dialog = (T) ShadowDialog.getLatestDialog();
        return dialog;
    }

    @Test
    public void serviceRowsComeFromTheDbAndATapSelectsTheService() throws Exception {
        MainActivity main = launch(false);
        // One socks and one Cisco AnyConnect row are stored, so only those two protocol rows
        // should turn visible below.
        offMain(() -> {
            ActionCenteral.db.userDao().insertServers(server("Finland", "socks"));
            ActionCenteral.db.userDao().insertServers(server("Germany", "Cisco AnyConnect"));
            return null;
        });
        // A previously chosen server, which picking a service must clear to null.
        ActionCenteral.current = server("old", "cisco");
        SelectServiceDialog dialog = tapAndGetDialog(main, R.id.service_selector);
        assertTrue(main.ServiceDialogShow);
        View socks = dialog.findViewById(R.id.socks_linear);
        // The rows turn visible only after the stored servers are read, so await polls the
        // visibility.
        await(() -> socks.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cisco_linear).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.open_linear).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ikev2_linear).getVisibility());

        // Picking socks sets mServiceToConnect, resets the server label, swaps the icon, clears
        // current, narrows serverlst to the one socks server, closes the dialog and resets both
        // flags.
        dialog.findViewById(R.id.socks_selector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("socks", MainActivity.mServiceToConnect);
        assertEquals("Cloak", main.service_holder.getText().toString());
        assertEquals(main.getString(R.string.select_server), main.server_holder.getText().toString());
        assertEquals(R.drawable.cloak, shadowOf(main.imgServiceIcon.getBackground()).getCreatedFromResId());
        assertNull(ActionCenteral.current);
        assertEquals(1, ActionCenteral.serverlst.size());
        assertEquals("Finland", ActionCenteral.serverlst.get(0).getNameEn());
        assertFalse(dialog.isShowing());
        assertFalse(main.ServiceDialogShow);
        assertFalse(main.counter_opened);
    }

    @Test
    public void serviceRowsFallBackToThePrefsJsonWhenTheDbIsEmpty() throws Exception {
        MainActivity main = launch(false);
        // With the server table empty, the dialog reads the servers JSON in the royalresvpn prefs;
        // commit writes it before the tap.
        main.getSharedPreferences("royalresvpn", Context.MODE_PRIVATE).edit()
                .putString("servers", "{\"result\":[{\"nameEn\":\"Paris\",\"protocol\":\"IKEv2\"}]}").commit();
        SelectServiceDialog dialog = tapAndGetDialog(main, R.id.service_selector);
        View ikev = dialog.findViewById(R.id.ikev2_linear);
        await(() -> ikev.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.socks_linear).getVisibility());
        // The v2ray row is visible though the stored list names only IKEv2, so that row does not
        // depend on the list.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.v2ray_linear).getVisibility());
    }

    @Test
    public void serversAreGroupedByProtocolAndATapPicksOne() throws Exception {
        MainActivity main = launch(false);
        List<Result> servers = new ArrayList<>();
        servers.add(server("Germany", "Cisco AnyConnect"));
        servers.add(server("Amsterdam", "OpenVPN"));
        servers.add(server("Finland", "socks"));
        servers.add(server("Oslo", "shadowsocks"));
        // Protocol names vary in case and wording: socks and shadowsocks both land in the
        // shadowsocks list, which has two items, and Cisco AnyConnect alone in ciscolst.
        ActionCenteral.servers = servers;
        SelectServerDialog dialog = tapAndGetDialog(main, R.id.server_selector);
        assertTrue(main.counter_opened);
        // No IKEv2 server is given, so its header and list stay hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ikevheader_header).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ikev_server_list).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cisco_header).getVisibility());
        RecyclerView shadowList = dialog.findViewById(R.id.shadowsocks_server_list);
        assertEquals(2, shadowList.getAdapter().getItemCount());
        assertEquals(1, dialog.ciscolst.size());

        // RecyclerView creates child rows only after measure and layout; a 1000 by 1000 box gives
        // room for both rows, so child 1 exists.
        shadowList.measure(0, 0);
        shadowList.layout(0, 0, 1000, 1000);
        View row = shadowList.getChildAt(1);
        assertEquals("Oslo", ((TextView) row.findViewById(R.id.country_name)).getText().toString());
        // Tapping Oslo makes that same Result current, sets the service to socks, shows the name
        // in service_holder and dismisses the dialog; counter_opened resets only once the looper
        // is idled.
        row.performClick();
        assertSame(servers.get(3), ActionCenteral.current);
        assertEquals("socks", MainActivity.mServiceToConnect);
        assertEquals("Oslo", main.service_holder.getText().toString());
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.counter_opened);
    }

    @Test
    public void alertShowsItsTextAndOpensItsLink() throws Exception {
        MainActivity main = launch(false);
        // With true and a link, the link button shows; the plain dialog below passes false and
        // null, and that button is gone.
        AlertMessageDialog alert = new AlertMessageDialog(main, "Read more", "Welcome", "Body", true, "https://panel.test/news");
        alert.show();
        assertEquals("Welcome", ((TextView) alert.findViewById(R.id.AlertTitle)).getText().toString());
        assertEquals("Body", ((TextView) alert.findViewById(R.id.contentMessage)).getText().toString());
        alert.findViewById(R.id.openAlertLink).performClick();
        // The link button starts an ACTION_VIEW intent whose data is the given link.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://panel.test/news"), opened.getData());
        alert.findViewById(R.id.closeDialog).performClick();
        assertFalse(alert.isShowing());

        AlertMessageDialog plain = new AlertMessageDialog(main, "", "Title", "Body", false, null);
        plain.show();
        assertEquals(View.GONE, plain.findViewById(R.id.openAlertLink).getVisibility());
    }

    @Test
    public void aLinkThatNothingOpensGivesAToast() throws Exception {
        MainActivity main = launch(false);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AlertMessageDialog alert = new AlertMessageDialog(main, "Open", "Title", "Body", true, "nothing-opens://this");
        alert.show();
        alert.findViewById(R.id.openAlertLink).performClick();
        // The dialog catches that failure, shows a toast whose text includes the action name,
        // starts nothing and stays showing.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Intent.ACTION_VIEW));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(alert.isShowing());
    }
}
