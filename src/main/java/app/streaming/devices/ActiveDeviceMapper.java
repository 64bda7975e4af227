/*
 * Maps an active MAC address to a StreamingDevice that is marked as both bonded and active, taking
 * its name from the store's fixed name map.
 */
package app.streaming.devices;

import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

public final class ActiveDeviceMapper<T, R> implements Function<MacAddress, StreamingDevice> {
  public final StreamingDeviceStore store;

  @Override
  public final StreamingDevice apply(MacAddress activeMacAddress) {
    // The id is the address's position in the map's key order. An address that is not in the map
    // gets index -1 and a null name.
    return new StreamingDevice(activeMacAddress, new StreamingDeviceName(this.store.nameByAddress.get(activeMacAddress), CollectionsKt.indexOf((Iterable) this.store.nameByAddress.keySet(), activeMacAddress)), true, true);
  }

  public ActiveDeviceMapper(StreamingDeviceStore store) {
    this.store = store;
  }
}
