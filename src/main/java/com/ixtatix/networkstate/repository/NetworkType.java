package com.ixtatix.networkstate.repository;

/**
 * The kind of the active network, as NetworkStateMonitor reads it from the network capabilities:
 * UNKNOWN when there is none, WIFI, CELLULAR, or OTHER (e.g. ethernet, VPN).
 */
public enum NetworkType {
    UNKNOWN,
    WIFI,
    CELLULAR,
    OTHER
}
