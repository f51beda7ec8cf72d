/*
 * Runs the main screen: onCreate binds the views, wires the two selector dialogs and the connect
 * button, then asks MaiViewModel for the server list and the panel message. Each server list that
 * arrives goes to three places: ActionCenteral.servers in memory, the "servers" shared preference
 * as JSON, and the Room Result table on a background thread. Connecting goes through
 * ShadowManager: toggleConnection either stops the running service or hands ActionCenteral.current
 * to InitProfile. ResponseShadowProfile then saves the parsed profile and starts it, and
 * updateViews shows the resulting state.
 */
package io.github.lorlabex.royalresvpn;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.ShadowManager;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;
import com.google.gson.Gson;

import io.github.lorlabex.royalresvpn.api.ApiHelper;
import io.github.lorlabex.royalresvpn.api.ApiHelperCovernet;
import io.github.lorlabex.royalresvpn.api.ApiHelperSecondSource;
import io.github.lorlabex.royalresvpn.dialog.AlertMessageDialog;
import io.github.lorlabex.royalresvpn.dialog.SelectServerDialog;
import io.github.lorlabex.royalresvpn.dialog.SelectServiceDialog;
import io.github.lorlabex.royalresvpn.model.Result;

/** The main screen: the service and server selectors, the connect control and its status. */
public class MainActivity extends BaseActivity {
    /**
     * Static, and set to the newest instance in onCreate, so code outside the activity can reach
     * the live screen.
     */
    public static MainActivity inc;
    /**
     * Static and never assigned in this class. toggleConnection compares it with "socks", so a
     * null or any other value makes the connect button do nothing.
     */
    public static String mServiceToConnect;
    public MaiViewModel model;
    /**
     * Set to true before the server dialog opens. While it stays true, further taps on the server
     * selector open nothing.
     */
    public boolean counter_opened = false;
    /**
     * Works the same way as counter_opened, but for the service selector and SelectServiceDialog.
     */
    public boolean ServiceDialogShow = false;
    public TextView service_holder, server_holder;
    public ImageView imgServiceIcon, imgServerIcon;
    public View per_app;
    TextView txt_status;
    Button connect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        inc = this;
        service_holder = findViewById(R.id.service_holder);
        server_holder = findViewById(R.id.server_holder);
        imgServiceIcon = findViewById(R.id.imgServiceIcon);
        imgServerIcon = findViewById(R.id.imgServerIcon);
        per_app = findViewById(R.id.per_app);
        txt_status = findViewById(R.id.txt_status);
        connect = findViewById(R.id.connect);

        findViewById(R.id.service_selector).setOnClickListener(v -> {
            if (!ServiceDialogShow) {
                ServiceDialogShow = true;
                new SelectServiceDialog(this).show();
            }
        });
        findViewById(R.id.server_selector).setOnClickListener(v -> {
            if (!counter_opened) {
                counter_opened = true;
                new SelectServerDialog(this).show();
            }
        });
        connect.setOnClickListener(v -> toggleConnection());

        model = new MaiViewModel(this, new ApiHelper(), new ApiHelperCovernet(), new ApiHelperSecondSource());
        // Runs on the main thread each time MaiViewModel posts a server list. The memory copy and
        // the preference are updated before the database work is queued.
        model.get_all_server.observe(this, it -> {
            ActionCenteral.servers = it.getResult();
            getSharedPreferences("royalresvpn", Context.MODE_PRIVATE).edit()
                    .putString("servers", new Gson().toJson(it)).apply();
            // The Room calls run on AsyncTask's background executor, off the main thread.
            // deleteServers runs first, so the table ends up holding only this list and not rows
            // from earlier lists.
            AsyncTask.execute(() -> {
                ActionCenteral.db.userDao().deleteServers();
                for (Result server : it.getResult()) {
                    ActionCenteral.db.userDao().insertServers(server);
                }
            });
        });
        model.get_response_message.observe(this, it -> new AlertMessageDialog(this, it.getLinkTitle(),
                it.getTitle(), it.getMessage(), it.isShowLink(), it.getUrl()).show());
        // The server list is requested before the message, and each answer reaches its own
        // observer above.
        model.RequestAllServer();
        model.RequestMessage();
    }

    /** Only the "socks" service has connection code: connect with the chosen server, or disconnect. */
    void toggleConnection() {
        if (!"socks".equals(mServiceToConnect)) {
            return;
        }
        // When connected, the tap stops the service. Otherwise it connects only if a server has
        // been chosen; a null ActionCenteral.current leaves the tap without effect.
        if (ActionCenteral.state == BaseService.State.Connected) {
            ShadowManager.Companion.builder().stop(this);
        } else if (ActionCenteral.current != null) {
            ShadowManager.Companion.builder().InitProfile(ActionCenteral.current);
        }
    }

    /** Stores the parsed profile, so that ShadowManager.start() finds it first, then starts it. */
    public void ResponseShadowProfile(Profile profile) {
        ProfileManager.INSTANCE.createProfile(profile);
        ShadowManager.Companion.builder().start();
    }

    /** 1: connected; 2: stopped. */
    public void updateViews(int state) {
        // Any value other than 1 counts as stopped. For example, updateViews(2) or updateViews(0)
        // shows the stopped text and labels the button "connect".
        txt_status.setText(state == 1 ? R.string.connected : R.string.stopped);
        connect.setText(state == 1 ? R.string.disconnect : R.string.connect);
    }
}
