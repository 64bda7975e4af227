/*
 * Requests the remote signal strength. It has no characteristic, so any completion polls it away.
 * A 6-second timeout disconnects the connection.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class ReadRssiOperation extends GattOperationBase {
    public ReadRssiOperation(@NonNull AbstractHearingAidBle connection) {
        super(connection);
        mode = Mode.READ_RSSI;
    }

    @Override
    public void execute() {
        String.format("readRssi() called on %s", connection);
        checkGattReady();
        getGatt().gatt.readRemoteRssi();
    }
}
