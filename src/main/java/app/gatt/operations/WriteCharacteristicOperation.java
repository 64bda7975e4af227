/*
 * Writes the characteristic's current value, so the value must already be set on the object. A
 * false return from writeCharacteristic is not retried here. The operation stays at the head until
 * a completion is polled or the 6-second timeout disconnects.
 */
package app.gatt.operations;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class WriteCharacteristicOperation extends GattOperationBase {
    public WriteCharacteristicOperation(@NonNull AbstractHearingAidBle connection,
                                        @NonNull BluetoothGattCharacteristic characteristic) {
        super(connection, characteristic);
        mode = Mode.WRITE;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        if (!gattWrapper.gatt.writeCharacteristic(characteristic)) {
            String.format("GattOperationWrite has failed for characteristic=" + characteristic.getUuid().toString());
        }
    }
}
