/*
 * Queues reads of the bonding characteristics on one side's hearing aid, but only when that device
 * is connected and reports vendor id 100. The device is looked up through the listener's
 * controller's pair. Each read goes to the device's own command queue and runs on that queue's
 * executor.
 */
package app.pairing3;

import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.QueueListener;
import app.gatt.operations.ReadCharacteristicOperation;
import app.util.helpers.BleHelpers;

import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;

public class CharacteristicSubscriber implements Runnable {
    public final HearingAidController.ConnectionListener controller;
    public final HearingAidSide side;

    public CharacteristicSubscriber(HearingAidController.ConnectionListener controller, HearingAidSide side) {
        this.controller = controller;
        this.side = side;
    }

    public void run() {
        // The cast expects the pair to hold BLE devices; a null result from getDevice passes the
        // cast and is stopped by the check below.
        AbstractHearingAidBle hearingAid = (AbstractHearingAidBle) this.controller.controller.hearingAidPair.getDevice(this.side);

        if (hearingAid != null && hearingAid.getConnectionState().equals(ConnectionState.CONNECTED)) {
            AbstractHearingAidBle ha=hearingAid;
            if(ha.getVendorId()==100){
            for (String s : CharacteristicUuidProvider.bondingUuids) {
                BluetoothGattCharacteristic bondingUuid = hearingAid.gattDatabase.characteristics.get(s);
                // Characteristics missing from the discovered GATT database are skipped, so a
                // device lacking some of them still gets reads for the rest.
                if (bondingUuid != null) {
                    QueueListener l=hearingAid.commandQueue;
                    ReadCharacteristicOperation msg = new ReadCharacteristicOperation(hearingAid, bondingUuid);
                    // The command queue is held as a QueueListener, and this cast requires it to
                    // actually be an OperationQueue, whose executor is then used.
                    OperationQueue f=(OperationQueue)l;
                    BleHelpers.submitJob(f, msg, f.executor);
                }
            }
            }

        }
    }
}
