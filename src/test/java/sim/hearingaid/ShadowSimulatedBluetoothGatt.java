package sim.hearingaid;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Robolectric glue: Robolectric's BluetoothGatt shadow, with the app's writes handed to the
 * {@link SimulatedHearingAid} at the other end of the link (before the write is acknowledged, as the
 * device applies a write before it answers it), RSSI read from the aid, and disconnect/close
 * cutting the aid's link.
 */
@Implements(BluetoothGatt.class)
public class ShadowSimulatedBluetoothGatt extends ShadowBluetoothGatt {

    @RealObject
    private BluetoothGatt gatt;

    private SimulatedHearingAid aid() {
        return gatt.getDevice() == null ? null : SimulatedHearingAid.find(gatt.getDevice().getAddress());
    }

    @Override
    @Implementation
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        SimulatedHearingAid aid = aid();
        if (aid != null && aid.isConnected() && characteristic != null) {
            aid.onWrite(characteristic.getUuid(), characteristic.getValue());
        }
        return super.writeCharacteristic(characteristic);
    }

    @Override
    @Implementation(minSdk = 33)
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        SimulatedHearingAid aid = aid();
        if (aid != null && aid.isConnected() && characteristic != null) {
            aid.onWrite(characteristic.getUuid(), value);
        }
        return super.writeCharacteristic(characteristic, value, writeType);
    }

    @Override
    @Implementation
    protected boolean readRemoteRssi() {
        SimulatedHearingAid aid = aid();
        if (aid != null) {
            setRssi(aid.rssi);
        }
        return super.readRemoteRssi();
    }

    @Override
    @Implementation
    protected void disconnect() {
        SimulatedHearingAid aid = aid();
        if (aid != null) {
            aid.disconnect();
        }
        super.disconnect();
    }

    @Override
    @Implementation
    protected void close() {
        SimulatedHearingAid aid = aid();
        if (aid != null) {
            aid.disconnect();
        }
        super.close();
    }
}
