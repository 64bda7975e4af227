/*
 * Asks the device to start bonding through createBond. Its BOND mode gives it a 20-second timeout
 * in OperationQueue, and the connection is disconnected if that timeout expires.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class BondOperation extends GattOperationBase {
    public BondOperation(@NonNull AbstractHearingAidBle connection) {
        super(connection);
        mode = Mode.BOND;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        gattWrapper.getDevice().createBond();
    }
}
