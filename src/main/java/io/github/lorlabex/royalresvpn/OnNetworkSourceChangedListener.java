/*
 * A callback for changes in the network source and in the default network's state.
 */
package io.github.lorlabex.royalresvpn;

import net.ivpn.client.vpn.model.NetworkState;

public interface OnNetworkSourceChangedListener {
    void onNetworkSourceChanged(NetworkSource source);
    void onDefaultNetworkStateChanged(NetworkState networkState);
}
