/*
 * Sets up GATT access for a connected hearing aid by submitting operations to its connection's
 * command queue: a notification enable for every UUID in characteristicUuids, then reads for UUIDs
 * in serviceUuids. Both loops look each UUID up in the profile's characteristics map and reach the
 * connection through the host, which must be a HearingAidBleAdapter whose command queue is an
 * OperationQueue. Operations are only submitted here; when they run is up to the queue's executor.
 */
package c.i.a.a.audible.scan;

import android.bluetooth.BluetoothGattCharacteristic;

import app.util.helpers.BleHelpers;
import app.ble.hearingaid.HearingAidBleAdapter;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.QueueListener;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.SetNotificationOperation;
import app.gatt.profile.GattProfile;

import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;

public class CharacteristicSubscriber {
    public GattProfile characteristics;
    public Host host;

    /**
     * Declares no methods; subscribe casts the host to HearingAidBleAdapter to reach its
     * connection.
     */
    public interface Host {
    }

    public CharacteristicSubscriber(@androidx.annotation.NonNull GattProfile characteristics, @androidx.annotation.NonNull Host host) {
        this.characteristics = characteristics;
        this.host = host;
    }

    /**
     * Queues notification subscriptions for the first set of characteristics and reads for the
     * second set, skipping reads that initial discovery has already covered.
     */
    public void subscribe() {
        // A missing characteristic throws partway through, and operations already submitted for
        // earlier UUIDs stay queued.
        for (String uuid : characteristics.characteristicUuids) {

            final BluetoothGattCharacteristic gattCharacteristic = characteristics.characteristics.get(uuid);

            if (gattCharacteristic != null) {
                final HearingAidBleAdapter adapter = (HearingAidBleAdapter) host;
                QueueListener queue = adapter.connection.commandQueue;
                // The true argument asks for notifications to be enabled.
                SetNotificationOperation setNotificationOperation = new SetNotificationOperation(adapter.connection, gattCharacteristic, true);
                OperationQueue realQueue = (OperationQueue) queue;
                realQueue.executor.submit(new OperationRunner(realQueue, setNotificationOperation));
            } else {
                throw new IllegalStateException("Characteristic not found");
            }
        }

        for (String uuid : characteristics.serviceUuids) {

            final BluetoothGattCharacteristic gattCharacteristic = characteristics.characteristics.get(uuid);

            if (gattCharacteristic != null) {
                final HearingAidBleAdapter adapter = (HearingAidBleAdapter) host;
                // A read is queued unless both hold: the UUID has a mapping for the connection's
                // minimumRequiredData, and the INITIAL_DISCOVERY_DONE step is recorded. For
                // example, a mapped UUID is still read while discovery is not yet done.
                if (!CharacteristicUuidProvider.hasUuidMapping(uuid, adapter.connection.minimumRequiredData) ||
                        !adapter.connection.progress.step.containsKey(
ConnectionStep.INITIAL_DISCOVERY_DONE)) {
                    QueueListener queue = adapter.connection.commandQueue;
                    ReadCharacteristicOperation readCharacteristicOperation = new ReadCharacteristicOperation(adapter.connection, gattCharacteristic);

                    OperationQueue realQueue = (OperationQueue) queue;
                    // Reads go through BleHelpers.submitJob with the queue's executor, while
                    // notification enables are submitted straight to that executor.
                    BleHelpers.submitJob(realQueue, readCharacteristicOperation, realQueue.executor);
                }
            } else {
                throw new IllegalStateException("Characteristic not found");
            }
        }
    }

}
