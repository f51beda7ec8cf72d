/*
 * Lists the three kill-switch values ENABLE, DISABLE and NOTHING.
 */
package io.github.lorlabex.royalresvpn;

public enum KillSwitchRule {
    ENABLE, DISABLE, NOTHING
}
