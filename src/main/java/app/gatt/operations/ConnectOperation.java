/*
 * Hands connecting over to the connection's scheduleConnect. canExecute admits it with no GATT or
 * while disconnected. On timeout, the queue calls notifyConnected if the state is still not
 * CONNECTED.
 */
package app.gatt.operations;

import androidx.annotation.NonNull;

import app.ble.hearingaid.GenericHearingAidBle;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class ConnectOperation extends GattOperationBase {
    public ConnectOperation(@NonNull GenericHearingAidBle hearingAid) {
        super(hearingAid);
        mode = Mode.CONNECT;
    }

    @Override
    public void execute() {
        connection.scheduleConnect();
    }
}
