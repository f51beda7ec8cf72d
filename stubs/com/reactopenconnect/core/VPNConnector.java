// Stand-in for the OpenConnect library's connection to its service: a type only.
package com.reactopenconnect.core;

public class VPNConnector {
}
