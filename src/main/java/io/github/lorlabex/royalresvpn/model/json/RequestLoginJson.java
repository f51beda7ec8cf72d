/*
 * Holds a username and a password, both fixed at construction. The final fields give read-only
 * access through the getters.
 */
package io.github.lorlabex.royalresvpn.model.json;

public class RequestLoginJson {
    private final String username;
    private final String password;

    public RequestLoginJson(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
