// Stand-in for the OpenConnect library's profile store; it holds no profiles.
package com.reactopenconnect.core;

import android.content.Context;

public class ProfileManager {
    public static void init(Context context) {
    }
}
