// Stand-in for the OpenVPN core library's service: an android.net.VpnService with no tunnel behind it.
package de.blinkt.openvpn.core;

import android.net.VpnService;

public class OpenVPNService extends VpnService {
}
