package io.github.lorlabex.royalresvpn;

/** The network that carries the device's traffic, as OnNetworkSourceChangedListener reports it. */
public class NetworkSource {
}
