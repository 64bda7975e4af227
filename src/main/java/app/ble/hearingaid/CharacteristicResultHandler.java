/*
 * Handles the outcome of one characteristic write, as passed on by
 * GattCharacteristicHandler.dispatchResult. When the instrument controller claims the service and
 * characteristic pair, onMatched hands the write to a CharacteristicWriteTask posted on the
 * controller's mainHandler. Otherwise onUnmatched first checks that the write succeeded and then
 * matches the HearingAidDevice's pending fields against what was just written. For several
 * characteristics, a value queued during the write is compared with the written bytes; if it
 * differs, it is put into the characteristic and submitted as a new WriteCharacteristicOperation
 * to the device's OperationQueue executor, so only a value that differs goes out.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothGattCharacteristic;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

import app.hack.instrument.CharacteristicWriteTask;
import app.hack.instrument.InstrumentController;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.util.helpers.BleHelpers;
import app.util.helpers.CommonHelpers;

import app.gatt.operations.QueueListener;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.WriteCharacteristicOperation;
import app.connection.state.listener.IndexedFlag;
import app.connection.state.listener.StateListener;
import app.uuid.UuidPair;

import java.util.Arrays;

/**
 * One instance is made for each write by GattCharacteristicHandler.onCharacteristicWrite. It holds
 * the write type, callback and characteristic because the callback methods receive only the
 * controller and UUID pair, or the service id.
 */
public class CharacteristicResultHandler implements GattCharacteristicHandler.ResultCallback {

    /**
     * Source of the HearingAidDevice whose pending fields onUnmatched reads and clears.
     */
    public final GattCharacteristicHandler handler;
    /**
     * Passed on unchanged to CharacteristicWriteTask when the controller takes the write.
     */
    public final int writeType;
    /**
     * Asked in onUnmatched whether the write succeeded.
     */
    public final GattCallbackWrapper.CharacteristicWriteCallback callback;
    /**
     * The written characteristic. Its UUID picks the case in onUnmatched, and its current bytes
     * are compared with the queued values.
     */
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicResultHandler(GattCharacteristicHandler handler, int writeType, GattCallbackWrapper.CharacteristicWriteCallback callback, BluetoothGattCharacteristic characteristic) {
        this.handler = handler;
        this.writeType = writeType;
        this.callback = callback;
        this.characteristic = characteristic;
    }

    @Override
    public void onMatched(InstrumentController handler, UuidPair uuid) {
        // The controller owns this pair, so the device's pending fields are left as they are and
        // the task runs later on the controller's mainHandler.
        handler.mainHandler.post(new CharacteristicWriteTask(handler, uuid, writeType));
    }

    @Override
    public void onUnmatched(String serviceId) {
        // A failed write returns here, so no pending field is cleared and nothing queued is
        // rewritten.
        if (!callback.onCheckIsSuccessful()) {
            return;
        }
        final HearingAidDevice device = handler.device;
        // After a successful write, values queued meanwhile are written when they differ from the written ones
        switch (characteristic.getUuid().toString()) {
            case "e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1": {
                // The in-flight value is cleared at once; the queued update below is handled on
                // its own.
                device.pendingLorranorVolume = null;
                final HearingAidSide side = device.side;
                final IndexedFlag queued = device.pendingLorranorVolumeUpdate;
                final StateListener stateListener = device.volumeListener;
                if (queued != null) {
                    // Byte 0 is read as a signed index, and byte 1 counts as true only when it is
                    // 0. For example, bytes 0xFB 0x01 give index -5 and flag false, so a queued
                    // (-5, true) still differs and is written.
                    final int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                    final boolean flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0;
                    if (queued.index != value || queued.flag != flag) {
                        BleHelpers.writeSideCharacteristic(side, characteristic, queued);
                        // The rewrite goes through the command queue of the device behind
                        // volumeListener, which must be a DeviceValueListener or the cast throws
                        // ClassCastException.
                        final AbstractHearingAidBle owner = ((DeviceValueListener) stateListener).device;
                        final QueueListener commandQueue = owner.commandQueue;
                        final WriteCharacteristicOperation operation = new WriteCharacteristicOperation(owner, characteristic);
                        final OperationQueue queue = (OperationQueue) commandQueue;
                        // The operation is only submitted to the queue's executor, so this method
                        // returns before the rewrite runs.
                        queue.executor.submit(new OperationRunner(queue, operation));
                    }
                    // The queued update is dropped whether or not it differed, so each queued
                    // value is written at most once from here.
                    device.pendingLorranorVolumeUpdate = null;
                }
                break;
            }
            case "60415e72-c345-417a-bb2b-bbba95b2c9a3": {
                // Both first* fields are cleared, then set again below only for the arrays that
                // are actually rewritten.
                device.firstGains = null;
                device.firstEqualizerGains = null;
                if (device.pendingGains != null) {
                    // With fewer than 8 bytes the current value is null, which never equals a
                    // non-null pending array, so the pending gains are then always written.
                    final int[] current = characteristic.getValue().length >= 8
                            ? BleHelpers.readLorranorGains(characteristic) : null;
                    if (!Arrays.equals(device.pendingGains, current)) {
                        // The pending array is written in chunks and is also kept in firstGains.
                        device.writeGainsChunked(device.firstGains = device.pendingGains);
                    }
                    device.pendingGains = null;
                }
                if (device.pendingEqualizerGains != null) {
                    // The equalizer array needs 16 bytes, with the same null-when-short rule.
                    final int[] current = characteristic.getValue().length >= 16
                            ? BleHelpers.readEqualizerGains(characteristic) : null;
                    if (!Arrays.equals(device.pendingEqualizerGains, current)) {
                        device.writeGains(device.firstEqualizerGains = device.pendingEqualizerGains);
                    }
                    device.pendingEqualizerGains = null;
                }
                break;
            }
            case "9215a295-b813-483f-9f85-b700d0b7bc75": {
                // The characteristic is looked up again in the device's GATT database under the
                // same UUID, so the rewrite targets the cached instance.
                final BluetoothGattCharacteristic makeAudibleCharacteristic = device.gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75");
                if (device.isCharacteristicPresent(makeAudibleCharacteristic)) {
                    final MakeAudibleCharacteristic received = BleHelpers.parseMakeAudible(characteristic, device.side);
                    final MakeAudibleCharacteristic requested = device.makeAudible;
                    // Nothing is rewritten when no makeAudible was requested. Otherwise, a
                    // difference in modulation or in the makeAudible flag sends the requested
                    // state once.
                    if (requested != null && (requested.lorranorModulation.differsFrom(received.lorranorModulation)
                            || requested.makeAudible != received.makeAudible)) {
                        BleHelpers.applyToCharacteristic(device.makeAudible, makeAudibleCharacteristic);
                        // On a disposed device the requested value is still put into the cached
                        // characteristic, but no write is queued.
                        if (!device.disposed) {
                            final QueueListener commandQueue = device.commandQueue;
                            final WriteCharacteristicOperation operation = new WriteCharacteristicOperation(device, makeAudibleCharacteristic);
                            final OperationQueue queue = (OperationQueue) commandQueue;
                            queue.executor.submit(new OperationRunner(queue, operation));
                        }
                    }
                }
                break;
            }
            case "68bfa64e-3209-4172-b117-f7eafce17414": {
                // A first byte of 255 removes the head of programQueue and ends the program list:
                // the last connection step, the aid connected. Any other value enqueues a read of
                // another cached characteristic, unless the device is disposed.
                if (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0).intValue() == 255) {
                    device.commandQueue2.poll();
                    device.onProgramListReady();
                } else if (!device.disposed) {
                    final QueueListener commandQueue = device.commandQueue;
                    final ReadCharacteristicOperation operation = new ReadCharacteristicOperation(device, device.gattDatabase.characteristics.get("bba1c7f1-b445-4657-90c3-8dbd97361a0c"));
                    final OperationQueue queue = (OperationQueue) commandQueue;
                    queue.executor.submit(new OperationRunner(queue, operation));
                }
                break;
            }
            case "535442f7-0ff7-4fec-9780-742f3eb00eda": {
                // Integer.MIN_VALUE means nothing is pending, and byte 0 is read unsigned (0 to
                // 255), so that marker never matches. For example, pending 3 with 3 written clears
                // the field, while pending 3 with 5 written sends 3 again through
                // writeActiveProgram.
                if (device.pendingBalance == characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0).intValue()) {
                    device.pendingBalance = Integer.MIN_VALUE;
                } else if (device.pendingBalance != Integer.MIN_VALUE) {
                    device.writeActiveProgram(device.pendingBalance);
                }
                // The listener is told in every outcome, including when nothing was pending.
                device.listener.onActiveProgramChanged(device);
                break;
            }
            case "50632720-4c0f-4bc4-960a-2404bdfdfbca": {
                // Same matching as the first volume case, using the OblePlay pending fields.
                device.pendingOblePlayVolume = null;
                final HearingAidSide side = device.side;
                final IndexedFlag queued = device.pendingOblePlayVolumeUpdate;
                final StateListener stateListener = device.volumeListener;
                if (queued != null) {
                    final int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                    final boolean flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0;
                    if (queued.index != value || queued.flag != flag) {
                        BleHelpers.writeSideCharacteristic(side, characteristic, queued);
                        final AbstractHearingAidBle owner = ((DeviceValueListener) stateListener).device;
                        final QueueListener commandQueue = owner.commandQueue;
                        final WriteCharacteristicOperation operation = new WriteCharacteristicOperation(owner, characteristic);
                        final OperationQueue queue = (OperationQueue) commandQueue;
                        queue.executor.submit(new OperationRunner(queue, operation));
                    }
                    device.pendingOblePlayVolumeUpdate = null;
                }
                break;
            }
            case "1454e9d6-f658-4190-8589-22aa9e3021eb": {
                // Same matching again, using the main volume pending fields.
                device.pendingMainVolume = null;
                final HearingAidSide side = device.side;
                final IndexedFlag queued = device.pendingMainVolumeUpdate;
                final StateListener stateListener = device.volumeListener;
                if (queued != null) {
                    final int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                    final boolean flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0;
                    if (queued.index != value || queued.flag != flag) {
                        BleHelpers.writeSideCharacteristic(side, characteristic, queued);
                        final AbstractHearingAidBle owner = ((DeviceValueListener) stateListener).device;
                        final QueueListener commandQueue = owner.commandQueue;
                        final WriteCharacteristicOperation operation = new WriteCharacteristicOperation(owner, characteristic);
                        final OperationQueue queue = (OperationQueue) commandQueue;
                        queue.executor.submit(new OperationRunner(queue, operation));
                    }
                    device.pendingMainVolumeUpdate = null;
                }
                break;
            }
            // A write to any other characteristic needs no follow-up.
            default:
                break;
        }
    }
}
