// Stand-in for the OpenVPN core library's listener to its service's status; there is no OpenVPN
// service to listen to.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {
    public void init(Context context) {
    }
}
