/*
 * Server list reply under result; tests parse the stored prefs JSON into it with Gson.
 */
package io.github.lorlabex.royalresvpn.model.json;

import io.github.lorlabex.royalresvpn.model.Result;

import java.util.List;

public class ResponseServerJson {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }
}
