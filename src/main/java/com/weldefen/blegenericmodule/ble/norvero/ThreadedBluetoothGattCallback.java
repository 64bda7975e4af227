/*
 * Moves each BluetoothGattCallback event off the thread Android delivers it on and onto an
 * ExecutorService, which then calls the matching method of a FixedBluetoothGattCallback. Every
 * override follows the same steps: return early if the executor is shut down, capture the
 * arguments in final variables, and submit a Runnable that forwards them. Characteristic read and
 * change events also copy the characteristic's current bytes and pass them as an extra argument.
 * The handler sees events in arrival order only if the executor runs its tasks one at a time.
 */
package com.weldefen.blegenericmodule.ble.norvero;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.concurrent.ExecutorService;

public class ThreadedBluetoothGattCallback extends BluetoothGattCallback {

    /**
     * Receives every forwarded event, always from a task run by mCallbackHandlerService rather
     * than on the caller's thread.
     */
    public final FixedBluetoothGattCallback mGattCallback;
    /**
     * Runs the forwarding tasks; once it is shut down, incoming events are dropped without
     * reaching mGattCallback.
     */
    public final ExecutorService mCallbackHandlerService;

    public ThreadedBluetoothGattCallback(ExecutorService callbackHandlerService,
                                         FixedBluetoothGattCallback gattCallback) {
        mCallbackHandlerService = callbackHandlerService;
        mGattCallback = gattCallback;
    }

    @Override
    public void onCharacteristicChanged(final BluetoothGatt gatt,
                                        final BluetoothGattCharacteristic characteristic) {
        // Events after shutdown are discarded here, because an ExecutorService rejects tasks
        // submitted after shutdown.
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onCharacteristicChanged called after mCallbackHandlerService was shutdown.");
            return;
        }

        // Only this copy travels as value; the characteristic passed alongside is the same live
        // object, so its getValue() inside the handler may differ from value.
        final byte[] value = safeClone(characteristic.getValue());
        // The Future from submit is discarded, so an exception thrown by the handler is kept in
        // that Future and not reported here.
        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onCharacteristicChanged(gatt, characteristic, value);
                    }
                });
    }

    @Override
    public void onCharacteristicRead(final BluetoothGatt gatt,
                                     final BluetoothGattCharacteristic characteristic,
                                     final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onCharacteristicRead called after mCallbackHandlerService was shutdown.");
            return;
        }

        // Copied before submitting, so the handler gets the bytes as they were when the read
        // completed, together with its status.
        final byte[] value = safeClone(characteristic.getValue());
        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onCharacteristicRead(gatt, characteristic, value, status);
                    }
                });
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt,
                                      final BluetoothGattCharacteristic characteristic,
                                      final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onCharacteristicWrite called after mCallbackHandlerService was shutdown.");
            return;
        }

        // No value copy here: the write handler receives only the characteristic and status, and
        // reads any value from the shared object itself.
        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onCharacteristicWrite(gatt, characteristic, status);
                    }
                });
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onConnectionStateChange called after mCallbackHandlerService was shutdown.");
            return;
        }

        // status and newState are fixed at call time, so each transition reaches the handler with
        // its own values even when several are queued.
        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onConnectionStateChange(gatt, status, newState);
                    }
                });
    }

    @TargetApi(26)
    @Override
    public void onConnectionUpdated(final BluetoothGatt gatt,
                                    final int interval,
                                    final int latency,
                                    final int timeout,
                                    final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onConnectionUpdated called after mCallbackHandlerService was shutdown.");
            return;
        }

        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onConnectionUpdated(gatt, interval, latency, timeout, status);
                    }
                });
    }

    @Override
    public void onDescriptorRead(final BluetoothGatt gatt,
                                 final BluetoothGattDescriptor descriptor,
                                 final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onDescriptorRead called after mCallbackHandlerService was shutdown.");
            return;
        }

        // Descriptor events pass the descriptor object itself without copying its value, unlike
        // characteristic read and change events.
        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onDescriptorRead(gatt, descriptor, status);
                    }
                });
    }

    @Override
    public void onDescriptorWrite(final BluetoothGatt gatt,
                                  final BluetoothGattDescriptor descriptor,
                                  final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onDescriptorWrite called after mCallbackHandlerService was shutdown.");
            return;
        }

        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onDescriptorWrite(gatt, descriptor, status);
                    }
                });
    }

    @Override
    public void onMtuChanged(final BluetoothGatt gatt,
                             final int mtu,
                             final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onMtuChanged called after mCallbackHandlerService was shutdown.");
            return;
        }

        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onMtuChanged(gatt, mtu, status);
                    }
                });
    }

    @Override
    public void onReadRemoteRssi(final BluetoothGatt gatt,
                                 final int rssi,
                                 final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onReadRemoteRssi called after mCallbackHandlerService was shutdown.");
            return;
        }

        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onReadRemoteRssi(gatt, rssi, status);
                    }
                });
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
        if (mCallbackHandlerService.isShutdown()) {
            String.format("onServicesDiscovered called after mCallbackHandlerService was shutdown.");
            return;
        }

        mCallbackHandlerService.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        mGattCallback.onServicesDiscovered(gatt, status);
                    }
                });
    }

    // Copies the value so the handler thread sees it as it was when the callback fired.
    private byte[] safeClone(byte[] source) {
        // Null passes through as null, so a characteristic with no value yet forwards null instead
        // of failing on clone().
        if (source == null) {
            return null;
        } else {
            return source.clone();
        }
    }
}
