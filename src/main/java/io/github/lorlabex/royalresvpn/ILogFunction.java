/*
 * A callback that takes a log tag and a message and returns an int.
 */
package io.github.lorlabex.royalresvpn;

public interface ILogFunction {

    int output(String tag,String message);
}
