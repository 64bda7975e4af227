/*
 * Asks the GATT for a new connection priority by passing the priority's value to
 * requestConnectionPriority. It carries no characteristic, so pollOperation accepts any completion
 * while it heads the queue. isPriorityReady reports it there. Its timeout is 2 seconds, after
 * which the queue simply polls it away and moves on.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.telvotro.ble.domain.ConnectionPriority;
import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

/**
 * Request an updated connection priority for a given HA device.
 */
public class ConnectionPriorityOperation extends GattOperationBase {
    public final ConnectionPriority priority;

    public ConnectionPriorityOperation(@NonNull AbstractHearingAidBle connection, @NonNull ConnectionPriority priority) {
        super(connection);
        mode = Mode.CONNECTION_PRIORITY;
        this.priority = priority;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        gattWrapper.gatt.requestConnectionPriority(priority.value);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
