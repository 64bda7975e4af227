/*
 * Merges the stored device-name entries with the currently bonded addresses, producing the list to
 * be saved. apply first builds new bonded entries for bonded addresses that are not yet in
 * storage. It then rewrites each stored entry's bonded flag by scanning the bonded list. It
 * returns the new entries followed by the updated ones. It runs as the map step inside
 * DeviceListSync, just before DeviceListSaver writes the result.
 */
package app.streaming.devices;

import app.database.entity.StreamingDeviceNameEntity;
import app.streaming.MacAddress;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListMerger<T, R> implements Function {
   public final StreamingDeviceRepository repository;
   public final List bondedAddresses;

   @Override
   public Object apply(Object it) {
      Iterable<StreamingDeviceNameEntity> knownEntities = (List) it;
      Iterable<MacAddress> bonded = this.bondedAddresses;

      // Bonded addresses without a stored entry become new bonded entries
      ArrayList<String> bondedMacs = new ArrayList<>(e0.b.b0.i.b.a(bonded, 10));
      for (MacAddress address : bonded) {
         bondedMacs.add(address.value);
      }

      ArrayList<String> knownMacs = new ArrayList<>(e0.b.b0.i.b.a(knownEntities, 10));
      for (StreamingDeviceNameEntity entity : knownEntities) {
         knownMacs.add(entity.macAddress);
      }

      Collection knownMacSet = e0.b.b0.i.b.a((Iterable) knownMacs, (Iterable) bondedMacs);
      Iterable<String> newMacs;
      // With an empty knownMacSet, every bonded address counts as new. Otherwise only addresses
      // not contained in it are kept.
      if (knownMacSet.isEmpty()) {
         newMacs = CollectionsKt.toList(bondedMacs);
      } else {
         ArrayList<String> filtered = new ArrayList<>();
         // Filtering keeps the bonded order, so an address that appears twice in the bonded list
         // and is not in the set produces two new entries.
         for (String mac : bondedMacs) {
            if (!knownMacSet.contains(mac)) {
               filtered.add(mac);
            }
         }
         newMacs = filtered;
      }

      ArrayList<StreamingDeviceNameEntity> newEntities = new ArrayList<>(e0.b.b0.i.b.a(newMacs, 10));
      for (String mac : newMacs) {
         // Each new entry is built from the address with 0, null and true as its remaining
         // constructor arguments.
         newEntities.add(new StreamingDeviceNameEntity(mac, 0, null, true));
      }

      List<StreamingDeviceNameEntity> addedEntities = CollectionsKt.toList(newEntities);

      // Stored entries keep their data, only the bonded flag is refreshed
      List bondedList = this.bondedAddresses;
      ArrayList<StreamingDeviceNameEntity> updatedEntities = new ArrayList<>(e0.b.b0.i.b.a(knownEntities, 10));
      // For example, stored [A, C] with bonded [A] gives A flagged true and C flagged false.
      for (StreamingDeviceNameEntity entity : knownEntities) {
         boolean isBonded = false;
         // An empty bonded list skips the scan, so every stored entry ends up with its flag set to
         // false.
         if (!(bondedList instanceof Collection) || !bondedList.isEmpty()) {
            Iterator iterator = bondedList.iterator();
            while (iterator.hasNext()) {
               if (Intrinsics.areEqual((Object) ((MacAddress) iterator.next()).value, (Object) entity.macAddress)) {
                  isBonded = true;
                  break;
               }
            }
         }

         updatedEntities.add(StreamingDeviceNameEntity.copy$default(entity, null, 0, null, isBonded, 7));
      }

      // New entries come first and updated stored entries follow. The result is a fresh list, and
      // the input lists are left unchanged.
      return CollectionsKt.plus((Collection) addedEntities, (Iterable) updatedEntities);
   }

   public DeviceListMerger(StreamingDeviceRepository repository, List bondedAddresses) {
      this.repository = repository;
      this.bondedAddresses = bondedAddresses;
   }
}
