/*
 * Callback through which a list row passes its tapped server.
 */
package io.github.lorlabex.royalresvpn.adapter;

import io.github.lorlabex.royalresvpn.model.Result;

public interface CounteryInterface {
    void onClick(Result server);
}
