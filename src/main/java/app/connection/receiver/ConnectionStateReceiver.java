/*
 * Turns system bond-state broadcasts into BondStateHandler calls for the controller's current
 * hearing-aid pair. The owner must be a ReceiverTarget. Its controller supplies the operation
 * state, the pair and the stored addresses. Each broadcast gets a fresh PairingContext that wraps
 * the controller and both aids. ACL connect and disconnect broadcasts are mapped to a
 * ConnectionState but lead to nothing further.
 */
package app.connection.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.pairing3.HearingAidController;
import app.pairing3.HearingAidController.ReceiverTarget;
import app.pairing3.PairingContext;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.HearingAid;
import app.ble.hearingaid.HearingAidPair2;

import com.telvotro.ble.domain.ConnectionState;

public class ConnectionStateReceiver extends BroadcastReceiver {
    public final ReceiverOwner owner;
    public final ReceiverListener listener;

    public interface ReceiverListener {}
    public interface ReceiverOwner {}


    public ConnectionStateReceiver(@NonNull ReceiverOwner owner, @NonNull ReceiverListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A broadcast with no action is ignored.
        if (action == null) {
            return;
        }

        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // When the extra is missing this reads 0, which applyBondState rejects if the device
            // matches a stored address.
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            ReceiverTarget target = (ReceiverTarget) owner;
            // Bond changes are handled only while the controller reports BLE operation. In any
            // other mode they are dropped.
            if (target.controller.operationState.isBle()) {

                HearingAidController controller = target.controller;
                HearingAidPair2 pair = controller.hearingAidPair;
                HearingAid leftAid = pair.leftDevice;
                HearingAid rightAid = pair.rightDevice;

                if (device != null) {
                    // The handler does all its work in its constructor, so the instance is not
                    // kept. Both aids must be null or AbstractHearingAidBle for the casts to
                    // succeed.
                    new BondStateHandler(
                            (AbstractHearingAidBle) leftAid,
                            (AbstractHearingAidBle) rightAid,
                            device,
                            bondState,
                            controller.addressStorage,
                            new PairingContext(controller, leftAid, rightAid));
                }

            }
        } else if (   BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)
                   || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
                   || BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
            // A disconnect request keeps UNKNOWN, so only connected and disconnected broadcasts
            // reach the device lookup below.
            ConnectionState connectionState = ConnectionState.UNKNOWN;
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                connectionState = ConnectionState.CONNECTED;
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                connectionState = ConnectionState.DISCONNECTED;
            }

            if (connectionState != ConnectionState.UNKNOWN) {
                // ACL changes are read but not acted upon
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            }

        }
    }
}
