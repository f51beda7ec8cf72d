/*
 * Holds app-wide state as public static fields that other classes read and write: the network
 * controller, server lists, the current service state, login details, the database handle and
 * settings. Its one routine adds per-app VPN routing rules to a VpnService.Builder. It either uses
 * a fixed Telegram-only mode built from the installed-app list, or an allow or deny list the
 * caller supplies.
 */
package io.github.lorlabex.royalresvpn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.util.Log;

import com.github.shadowsocks.bg.BaseService;
import com.reactopenconnect.core.VPNConnector;

import io.github.lorlabex.NetworkController;
import io.github.lorlabex.royalresvpn.model.AppDatabase;
import io.github.lorlabex.royalresvpn.model.AppSettings;
import io.github.lorlabex.royalresvpn.model.MainServer;
import io.github.lorlabex.royalresvpn.model.Result;
import io.github.lorlabex.royalresvpn.model.User;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActionCenteral {
    public static NetworkController controller = new NetworkController();
    public static List<Result> servers = new ArrayList<>();
    public static BaseService.State state = BaseService.State.Idle;
    public static MainServer mainServer = new MainServer();
    public static String userName;
    public static String Password;
    public static Intent ShadowIntent;
    public static long days;
    /**
     * Set by IgniterApplication.attachBaseContext, so it is non-null only once the application
     * context is attached.
     */
    public static AppDatabase db;
    public static Result current;
    public static AppSettings AllSettings = new AppSettings();
    public static boolean telegram_Selector = false;
    public static String url = "http://203.0.113.10:3117/";
    public static VPNConnector mConn=null;
    public static InputStream openVpnData=null;
    public static BaseService.Data data=null;
    public static User user = null;
    public static ArrayList<Result> serverlst = new ArrayList<>();


    /**
     * Each call uses only one of addAllowedApplication or addDisallowedApplication, because a
     * VpnService.Builder rejects mixing the two. A package the builder cannot find is logged and
     * skipped, so one missing app does not stop the rest.
     */
    public static void applyApplicationOrientedRule(VpnService.Builder builder, Context context, String packageName, Set<String> enabledApps, boolean allowMode) {

        if (telegram_Selector) {
            // Only Telegram goes through the tunnel; every other installed app is excluded
            List<ApplicationInfo> apps = getAllApp(context);
            RuleApplier applier = (a, pkg) -> {
                a.addDisallowedApplication(pkg);
            };

            for (ApplicationInfo app : apps) {
                try {
                    if (!app.packageName.equals("org.telegram.messenger")) {

                        applier.applyRule(builder, app.packageName);
                    } else {
                        // The kept package is only logged; leaving it off the disallowed list is
                        // what routes it through the tunnel.
                        Log.w("eee", "applyApplicationOrientedRule: " + app.packageName);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else {
            RuleApplier applier;

            if (allowMode) {
                applier = (a, pkg) -> a.addAllowedApplication(pkg);
                // In allow mode the app's own package is dropped, so its own traffic stays outside
                // the tunnel; this changes the caller's set.
                enabledApps.remove(packageName);
            } else {
                applier = (a, pkg) -> a.addDisallowedApplication(pkg);
                // In deny mode the own package is added to the excluded list for the same reason,
                // again changing the caller's set.
                enabledApps.add(packageName);
            }
            for (String app : enabledApps) {
                try {
                    applier.applyRule(builder, app);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets both branches share one loop, and declares the checked exception that the builder's
     * allow and deny calls throw.
     */
    interface RuleApplier {
        void applyRule(VpnService.Builder builder, String pkg) throws PackageManager.NameNotFoundException;
    }

    public static List<ApplicationInfo> getAllApp(Context context) {
        PackageManager pm = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns apps that were removed with their data kept, so
        // the Telegram-only mode excludes those too.
        int flags = PackageManager.GET_META_DATA |
                PackageManager.GET_SHARED_LIBRARY_FILES |
                PackageManager.GET_UNINSTALLED_PACKAGES;
        return pm.getInstalledApplications(flags);
    }
}
