/*
 * Reply holding a single MainServer under result, read through one getter.
 */
package io.github.lorlabex.royalresvpn.model.json;

import io.github.lorlabex.royalresvpn.model.MainServer;

public class ResponseMainServerJson {
    private MainServer result;

    public MainServer getResult() {
        return result;
    }
}
