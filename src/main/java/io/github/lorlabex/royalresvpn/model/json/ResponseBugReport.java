/*
 * Reply to SendBugReport. Gson sets status, and it stays null if absent.
 */
package io.github.lorlabex.royalresvpn.model.json;

public class ResponseBugReport {
    private String status;

    public String getStatus() {
        return status;
    }
}
