package io.github.lorlabex.royalresvpn.model.json;

/** The login that MaiViewModel sends to the panel as Base64 of its Gson JSON. */
public class SendLoginRequest {
    private final String username;
    private final String password;

    public SendLoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
