/*
 * Holds the fixed address that ExcludeBroadcastFilter removes from address streams.
 */
package app.streaming.devices;

import app.streaming.MacAddress;

public final class BroadcastAddress {
   public static final MacAddress noDeviceAddress = new MacAddress("FFFF");
}
