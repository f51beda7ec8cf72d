// Stand-in for the IVPN library's network state: a type only.
package net.ivpn.client.vpn.model;

public class NetworkState {
}
