/*
 * Reply holding the AppSettings under result, read through its one getter.
 */
package io.github.lorlabex.royalresvpn.model.json;

import io.github.lorlabex.royalresvpn.model.AppSettings;

public class settingsResponseJson {
    private AppSettings result;

    public AppSettings getResult() {
        return result;
    }
}
