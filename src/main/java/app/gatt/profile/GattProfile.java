/*
 * Read-only snapshot of a device's GATT layout. The constructor wraps the given collections in
 * unmodifiable views, so later changes to the originals still show through. uuids is simply the
 * key set of the characteristics map.
 */
package app.gatt.profile;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GattProfile {

    public final Map<String, BluetoothGattCharacteristic> characteristics;
    public final List<String> serviceUuids;
    public final List<String> characteristicUuids;
    /** UUIDs of every characteristic the device has. */
    public final java.util.Set<String> uuids;
    public GattProfile(Map<String, BluetoothGattCharacteristic> characteristics, List<String> serviceUuids, List<String> characteristicUuids) {

        this.characteristics = Collections.unmodifiableMap(characteristics);
        this.serviceUuids = Collections.unmodifiableList(serviceUuids);
        this.characteristicUuids = Collections.unmodifiableList(characteristicUuids);
        this.uuids = this.characteristics.keySet();
    }
}
