/*
 * Holds one bonded-device entry: an index taken from the opcode argument, the kind of response,
 * and, when a payload is given, the raw address bytes plus the MacAddress parsed from them. The
 * two-argument constructor leaves both address fields null.
 */
package com.weldefen.blegenericmodule.ble.characteristics.bondedDeviceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.i.a.mac.MacAddress;
import c.i.a.bonded.MacAddressParser;

public class BondedDeviceInfoCharacteristic {
  public byte index;
  @NonNull public ResponseType responseType;
  @Nullable public byte[] addressBytes;
  @Nullable public MacAddress address;
  
  public enum ResponseType {
    BONDED_DEVICE,
    REMOVED_BONDED_DEVICE,
    END_MARKER
  }
  
  public BondedDeviceInfoCharacteristic(byte opcode, @NonNull ResponseType responseType) {
    this.index = opcode;
    this.responseType = responseType;
    this.addressBytes = null;
    this.address = null;
  }
  
  public BondedDeviceInfoCharacteristic(byte opcode, @NonNull ResponseType responseType, @NonNull byte[] data) {
    this.index = opcode;
    this.responseType = responseType;
    // Stores the caller's array itself rather than a copy, so later writes to data show through
    // addressBytes.
    this.addressBytes = data;
    this.address = (new MacAddressParser()).parseMacAddress(data);

  }
}
