/*
 * Runs one connection phase's follow-up work for a hearing aid, and only while the aid reports
 * CONNECTED. It queues a bond operation when the device is not yet bonded. For a HearingAidDevice,
 * it then posts work to that device's instrument controller: a switch to connection mode in the
 * scanning and pairing phase, and in every phase a refresh of which characteristics are available.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import app.gatt.operations.BondOperation;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.hack.instrument.CharacteristicAvailabilityUpdater;
import app.hack.instrument.InstrumentController;
import app.hack.instrument.TransitionToConnectionTask;

import com.telvotro.ble.domain.BondState;
import com.telvotro.ble.domain.ConnectionState;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;

import java.util.Map;

public class ConnectionPhaseRunnable implements Runnable {
    public final AbstractHearingAidBle connection;
    public final ConnectionPhase phase;

    public ConnectionPhaseRunnable(AbstractHearingAidBle connection, ConnectionPhase phase) {
        this.connection = connection;
        this.phase = phase;
    }

    @Override
    public void run() {
        // getConnectionState also gives DISCONNECTED when gattHolder or device is null, so a phase
        // that runs after the connection state was cleared queues and posts nothing.
        if (connection.getConnectionState() == ConnectionState.CONNECTED) {
            BluetoothDevice device = connection.device;
            // A null device counts as not bonded, so the bond operation is queued; an already
            // bonded device skips it.
            if ((device == null ? BondState.NONE : BondState.fromValue(device.getBondState())) != BondState.BONDED) {
                // commandQueue must be an OperationQueue, or this cast fails.
                OperationQueue queue = (OperationQueue) connection.commandQueue;
                queue.executor.submit(new OperationRunner(queue, new BondOperation(connection)));
            }

            if (connection instanceof HearingAidDevice) {
                if (phase == ConnectionPhase.SCANNING_AND_PAIRING_PHASE) {
                    String.format("reconnectWithPairAndBondAfterSomeDelay() transitioning HACK to connection mode and making feature discovery");
                    InstrumentController controller = ((HearingAidDevice) connection).assetHelper;
                    controller.mainHandler.post(
new TransitionToConnectionTask(controller));
                }

                HearingAidDevice hearingAidDevice = (HearingAidDevice) connection;
                InstrumentController controller = hearingAidDevice.assetHelper;
                // gattDatabase must already be set, since its characteristic map is read here.
                Map<String, BluetoothGattCharacteristic> characteristics = hearingAidDevice.gattDatabase.characteristics;
                DeviceCompatibility compatibility = hearingAidDevice.compatibility2;
                controller.mainHandler.post(
new CharacteristicAvailabilityUpdater(controller, compatibility, characteristics));
            }
        } else {
            String.format("reconnectWithPairAndBondAfterSomeDelay() [%s], %s is no longer connected!", connection.side, this);
        }
    }
}
