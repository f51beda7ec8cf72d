// Stand-in for the OpenVPN core library's fixes to the random number generator of old Android
// releases; the releases this app runs on need none.
package de.blinkt.openvpn.core;

public final class PRNGFixes {
    public static void apply() {
    }
}
