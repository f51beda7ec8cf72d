/*
 * Reply of a logout call, carrying only its status text.
 */
package io.github.lorlabex.royalresvpn.model.json;

public class ResponseLogoutJson {
    private String status;

    public String getStatus() {
        return status;
    }
}
