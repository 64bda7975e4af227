/*
 * Lists the GATT characteristic UUIDs the app looks for, and maps some of them to the UUID of the
 * service that holds them. collectCharacteristics walks every service of a connected GattWrapper,
 * gathers each characteristic by UUID string, and then sorts the found UUIDs into those named in
 * requiredUuids and those named in compatibilityUuids. The result goes into a GattProfile.
 * getUuidMap and hasUuidMapping choose one of two fixed maps by MinimumRequiredData.
 */
package com.weldefen.blegenericmodule.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.gatt.profile.GattProfile;
import app.ble.hearingaid.GattWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CharacteristicUuidProvider {
  /**
   * Several entries also appear in compatibilityUuids, so one found characteristic can land in
   * both result lists.
   */
  public static final List<String> requiredUuids = Collections.unmodifiableList(Arrays.asList(new String[] { 
          "00002a24-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb", "00002a29-0000-1000-8000-00805f9b34fb", "5f35c43d-e0f4-4da9-87e6-9719982cd25e", "353ecc73-4d2c-421b-ac1c-8dcb35cd4477", "42e940ef-98c8-4ccd-a557-30425295af89", "535442f7-0ff7-4fec-9780-742f3eb00eda", 
          "58bbccc5-5a57-4e00-98d5-18c6a0408dfd", "1454e9d6-f658-4190-8589-22aa9e3021eb", "50632720-4c0f-4bc4-960a-2404bdfdfbca", "d01ab591-d282-4ef5-b83b-538e0bf32d85", "e24fac83-b5a8-4b9b-8fda-803fffb0c21c", "e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1", 
          "60415e72-c345-417a-bb2b-bbba95b2c9a3", "9215a295-b813-483f-9f85-b700d0b7bc75", "6e557876-ccc4-40e0-8c2d-651542c5ad3d" }));
  
  public static final List<String> bondingUuids = Collections.unmodifiableList(Arrays.asList(new String[] { "bc6829c4-b750-48e6-b6f4-48ec866a1efb" }));
  
  public static final List<String> compatibilityUuids = Collections.unmodifiableList(Arrays.asList(new String[] { 
          "68bfa64e-3209-4172-b117-f7eafce17414", "535442f7-0ff7-4fec-9780-742f3eb00eda", "42e940ef-98c8-4ccd-a557-30425295af89", "1454e9d6-f658-4190-8589-22aa9e3021eb", "50632720-4c0f-4bc4-960a-2404bdfdfbca", "58bbccc5-5a57-4e00-98d5-18c6a0408dfd", 
          "d01ab591-d282-4ef5-b83b-538e0bf32d85", "e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1", "60415e72-c345-417a-bb2b-bbba95b2c9a3", "9215a295-b813-483f-9f85-b700d0b7bc75", "6e557876-ccc4-40e0-8c2d-651542c5ad3d", 
          "34dfc7cb-5252-430b-ba6d-df2fe87914e7" }));
  
  // characteristic UUID -> UUID of the service that holds it
  public static final Map<String, String> hiidsOnlyUuidMap = Collections.unmodifiableMap(new LinkedHashMap<String, String>() {
        {
          put("5f35c43d-e0f4-4da9-87e6-9719982cd25e", "56772eaf-2153-4f74-acf3-4368d99fbf5a");
          put("353ecc73-4d2c-421b-ac1c-8dcb35cd4477", "56772eaf-2153-4f74-acf3-4368d99fbf5a");
        }
      });

  
  /**
   * Holds every entry of hiidsOnlyUuidMap plus four more, all mapped to one other service;
   * LinkedHashMap keeps insertion order when iterating.
   */
  public static final Map<String, String> extendedUuidMap = Collections.unmodifiableMap(new LinkedHashMap<String, String>() {
        {
          put("5f35c43d-e0f4-4da9-87e6-9719982cd25e", "56772eaf-2153-4f74-acf3-4368d99fbf5a");
          put("353ecc73-4d2c-421b-ac1c-8dcb35cd4477", "56772eaf-2153-4f74-acf3-4368d99fbf5a");
          put("00002a29-0000-1000-8000-00805f9b34fb", "0000180a-0000-1000-8000-00805f9b34fb");
          put("00002a24-0000-1000-8000-00805f9b34fb", "0000180a-0000-1000-8000-00805f9b34fb");
          put("00002a26-0000-1000-8000-00805f9b34fb", "0000180a-0000-1000-8000-00805f9b34fb");
          put("00002a28-0000-1000-8000-00805f9b34fb", "0000180a-0000-1000-8000-00805f9b34fb");
        }
      });
  
  public enum MinimumRequiredData {
    HIIDS_ONLY, EXTENDED;
  }
  
  /**
   * Only EXTENDED gets the larger map; HIIDS_ONLY falls through to hiidsOnlyUuidMap, and a null
   * argument throws NullPointerException at the switch.
   */
  public static Map<String, String> getUuidMap(MinimumRequiredData minimumRequiredData) {
    switch (minimumRequiredData) {
      case EXTENDED:
        return extendedUuidMap;
    }
    return hiidsOnlyUuidMap;
  }
  
  /**
   * Matching is by exact string, so uuid must be in the lowercase hyphenated form that
   * UUID.toString produces, as the keys are.
   */
  public static boolean hasUuidMapping(String uuid, MinimumRequiredData minimumRequiredData) {
    switch (minimumRequiredData) {
      case EXTENDED:
        return extendedUuidMap.containsKey(uuid);
    }
    return hiidsOnlyUuidMap.containsKey(uuid);
  }
  
  public static GattProfile
 collectCharacteristics(GattWrapper GetGatt) {
    // Keyed by UUID string, so if two services expose the same characteristic UUID, the one met
    // later replaces the earlier.
    HashMap<String, BluetoothGattCharacteristic> allCharsList = new HashMap<String, BluetoothGattCharacteristic>(128);
    for (BluetoothGattService BluetoothGattService : GetGatt.getServices()) {
      for (BluetoothGattCharacteristic c : BluetoothGattService.getCharacteristics())
        allCharsList.put(c.getUuid().toString(), c); 
    } 
    List<String> requiredCharsList = new ArrayList<String>(requiredUuids.size());
    List<String> compatibilityCharList = new ArrayList<String>(compatibilityUuids.size());
    // Iterates over distinct found UUIDs, so neither list gets duplicates, and their order follows
    // HashMap iteration, not the order of the constant lists.
    for (String uuid : allCharsList.keySet()) {
      if (requiredUuids.contains(uuid))
        requiredCharsList.add(uuid); 
      if (compatibilityUuids.contains(uuid))
        compatibilityCharList.add(uuid); 
    } 
    return new GattProfile
(allCharsList, requiredCharsList, compatibilityCharList);
  }
}
