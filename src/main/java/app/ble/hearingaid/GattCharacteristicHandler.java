/*
 * Routes the GATT callbacks of one HearingAidDevice either to the InstrumentController or to the
 * device itself. Reads, changes and write results each stamp device.uptimeBase with the current
 * time, build a UuidPair from the service and characteristic UUIDs, and ask the controller's
 * isAvailable. A claimed pair is handled by a task posted to the controller's mainHandler. Any
 * other pair goes to the device's handleCharacteristicValue, or for writes to a
 * CharacteristicResultHandler through dispatchResult. Descriptor writes are posted to the
 * controller every time, without the isAvailable check.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import app.hack.instrument.CharacteristicReadTask;
import app.hack.instrument.CharacteristicUpdateTask;
import app.hack.instrument.InstrumentController;
import app.hack.instrument.NotificationResponseTask;
import app.uuid.UuidPair;

import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

public class GattCharacteristicHandler {

    public final HearingAidDevice device;
    public final InstrumentController handler;

    public GattCharacteristicHandler(HearingAidDevice device, InstrumentController handler) {
        this.device = device;
        this.handler = handler;
    }

    public void onCharacteristicWrite(@NonNull BluetoothGattCharacteristic characteristic, int writeType, @NonNull GattCallbackWrapper.CharacteristicWriteCallback callback) {
        // A new result handler for each write carries the write type and callback into
        // dispatchResult.
        dispatchResult(characteristic, new CharacteristicResultHandler(this, writeType, callback, characteristic));
    }

    public void onCharacteristicChanged(@NonNull final BluetoothGattCharacteristic characteristic, final @NonNull byte[] value, int operationId) {
        device.uptimeBase = System.currentTimeMillis();
        final String serviceId = characteristic.getService().getUuid().toString();
        final UuidPair uuid = new UuidPair(serviceId, characteristic.getUuid().toString());
        // Claimed pairs never reach handleCharacteristicValue, so the device's own state is not
        // updated from them.
        if (handler.isAvailable(uuid)) {
            handler.mainHandler.post(new CharacteristicUpdateTask(handler, uuid, value, operationId));
        } else {
            device.handleCharacteristicValue(characteristic, value, serviceId);

        }
    }

    public void onDescriptorWrite(@NonNull BluetoothGattDescriptor descriptor, int result) {
        final boolean isEnable = descriptor.getValue() == BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        final InstrumentController handler = this.handler;
        final UuidPair uuidPair = new UuidPair(descriptor.getCharacteristic().getService().getUuid().toString(), descriptor.getCharacteristic().getUuid().toString());
        // The task gets the enable flag and the raw result status, and runs later on the
        // controller's mainHandler.
        handler.mainHandler.post(new NotificationResponseTask(handler, uuidPair, isEnable, result));
    }

    public void onCharacteristicRead(@NonNull final BluetoothGattCharacteristic characteristic, @NonNull final byte[] value, int status) {
        device.uptimeBase = System.currentTimeMillis();
        final String serviceId = characteristic.getService().getUuid().toString();
        final UuidPair uuid = new UuidPair(serviceId, characteristic.getUuid().toString());
        if (handler.isAvailable(uuid)) {
            // Same split as onCharacteristicChanged, with the read status passed to the task in
            // place of an operation id.
            handler.mainHandler.post(new CharacteristicReadTask(handler, uuid, value, status));
        } else {
            device.handleCharacteristicValue(characteristic, value, serviceId);

        }
    }

    /**
     * Shared entry point for write results: exactly one of onMatched or onUnmatched is called, the
     * second with the service UUID string.
     */
    public final void dispatchResult(@NonNull final BluetoothGattCharacteristic characteristic, @NonNull final ResultCallback resultCallback) {
        device.uptimeBase = System.currentTimeMillis();
        final String serviceId = characteristic.getService().getUuid().toString();
        final UuidPair uuid = new UuidPair(serviceId, characteristic.getUuid().toString());
        if (handler.isAvailable(uuid)) {
            resultCallback.onMatched(handler, uuid);
            return;
        }
        resultCallback.onUnmatched(serviceId);
    }

    /**
     * Two-way callback for dispatchResult, implemented by CharacteristicResultHandler.
     */
    public interface ResultCallback {

        void onMatched(InstrumentController handler, UuidPair uuid);

        void onUnmatched(String serviceId);
    }
}
