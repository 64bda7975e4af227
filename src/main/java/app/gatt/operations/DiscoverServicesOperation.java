/*
 * Starts GATT service discovery, skipping the call when there is no GATT. OperationQueue allows it
 * 30 seconds. On timeout, the queue refreshes the device cache and then disconnects.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class DiscoverServicesOperation extends GattOperationBase {
    public DiscoverServicesOperation(@NonNull AbstractHearingAidBle connection) {
        super(connection);
        mode = Mode.SERVICE_DISCOVERY;
    }

    @Override
    public void execute() {
        checkGattReady();
        final GattWrapper gattWrapper = getGatt();
        if (gattWrapper != null) {
            gattWrapper.gatt.discoverServices();
        }
    }
}
