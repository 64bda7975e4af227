/*
 * Classifies a connected device by the UUIDs of its GATT services. PRE_POLARIS is returned when
 * every UUID in KnownUuids.uuids is present. Otherwise POLARIS needs one particular service
 * present and a second one absent; anything else is UNKNOWN.
 */
package com.weldefen.blegenericmodule.ble.gatt;

import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import app.gatt.profile.KnownUuids;
import app.ble.hearingaid.GattWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public enum DeviceCompatibility {
  POLARIS, PRE_POLARIS, UNKNOWN;
  
  public static DeviceCompatibility from(@NonNull GattWrapper gattWrapper) {
    List<String> uuidsList = new ArrayList<String>();
    for (BluetoothGattService g : gattWrapper.getServices())
      uuidsList.add(g.getUuid().toString()); 
    // pre-Polaris devices expose every one of the listed services
    boolean isCompatibility = true;
    // If KnownUuids.uuids is empty, the loop never clears the flag and PRE_POLARIS is returned.
    for (String uuid : KnownUuids.uuids
) {
      if (!uuidsList.contains(uuid)) {
        isCompatibility = false;
        break;
      } 
    } 
    if (isCompatibility)
      return PRE_POLARIS; 
    boolean isPolaris = false;
    if (gattWrapper.getService(UUID.fromString("56772eaf-2153-4f74-acf3-4368d99fbf5a")) != null)
      isPolaris = true; 
    // A device exposing both services ends with isPolaris false, so it is reported as UNKNOWN.
    if (isPolaris && gattWrapper.getService(UUID.fromString("14293049-77d7-4244-ae6a-d3873e4a3184")) != null)
      isPolaris = false; 
    if (isPolaris)
      return POLARIS; 
    return UNKNOWN;
  }
}
