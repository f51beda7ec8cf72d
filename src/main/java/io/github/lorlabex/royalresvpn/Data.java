/*
 * Static holders for data usage, countdown text, a preference key, detail-view flags and file
 * credentials.
 */
package io.github.lorlabex.royalresvpn;

public class Data {
    public static long LongDataUsage;
    public static  String StringCountDown;

    static String PREF_USAGE="daily_usage";
    static boolean isConnectionDetails = false;
    static boolean isAppDetails = false;
    static String FileUsername,FilePassword;
}
