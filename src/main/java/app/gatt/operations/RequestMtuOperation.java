/*
 * Requests the given MTU on the GATT. While it heads the queue, isMtuReady reports true for its
 * GATT. It gets 30 seconds, after which the connection is disconnected.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class RequestMtuOperation extends GattOperationBase {
    public final int mtu;

    public RequestMtuOperation(@NonNull AbstractHearingAidBle connection, int mtu) {
        super(connection);
        mode = Mode.MTU;
        this.mtu = mtu;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        gattWrapper.gatt.requestMtu(mtu);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
