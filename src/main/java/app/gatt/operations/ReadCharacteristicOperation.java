/*
 * Reads one characteristic. pollOperation matches its completion by characteristic UUID. Its
 * timeout is 20 seconds, spending one attempt, when a retry is pending or the device is unbonded.
 * Otherwise it is 6 seconds, and on timeout the connection is disconnected.
 */
package app.gatt.operations;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class ReadCharacteristicOperation extends GattOperationBase {
    public ReadCharacteristicOperation(@NonNull AbstractHearingAidBle connection,
                                       @NonNull BluetoothGattCharacteristic characteristic) {
        super(connection, characteristic);
        mode = Mode.READ;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        gattWrapper.gatt.readCharacteristic(characteristic);
    }
}
