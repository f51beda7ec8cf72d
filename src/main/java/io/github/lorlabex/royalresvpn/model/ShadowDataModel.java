package io.github.lorlabex.royalresvpn.model;

/** The data ShadowManager.config keeps for a Shadowsocks connection. */
public class ShadowDataModel {
}
