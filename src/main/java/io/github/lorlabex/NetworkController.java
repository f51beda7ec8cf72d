package io.github.lorlabex;

/** Watches the device's network for the VPN; ActionCenteral keeps the one instance. */
public class NetworkController {
}
