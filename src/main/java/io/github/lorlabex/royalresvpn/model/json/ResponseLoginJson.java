/*
 * Reply of a login call: its status text and the User returned under result.
 */
package io.github.lorlabex.royalresvpn.model.json;

import io.github.lorlabex.royalresvpn.model.User;

public class ResponseLoginJson {
    private String status;
    private User result;

    public String getStatus() {
        return status;
    }

    public User getResult() {
        return result;
    }
}
