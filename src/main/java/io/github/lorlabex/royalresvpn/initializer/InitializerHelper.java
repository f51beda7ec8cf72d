/*
 * Plants Timber's debug tree only in debug builds; release builds get no Timber logging tree from
 * here.
 */
package io.github.lorlabex.royalresvpn.initializer;

import android.content.Context;

import io.github.lorlabex.royalresvpn.BuildConfig;
import timber.log.Timber;

/** Start-up work that runs first in IgniterApplication.attachBaseContext. */
public class InitializerHelper {
    public static void runInit(Context context) {
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
