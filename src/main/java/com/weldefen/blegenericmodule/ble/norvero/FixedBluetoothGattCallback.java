package com.weldefen.blegenericmodule.ble.norvero;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * GATT callback whose read and change callbacks carry the value as it was when the event arrived
 * (ThreadedBluetoothGattCallback copies it before handing the event to another thread, since the
 * characteristic object may already hold a later value by then).
 */
public abstract class FixedBluetoothGattCallback extends BluetoothGattCallback {

    @Override
    public abstract void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                              byte[] value, int status);

    @Override
    public abstract void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                                 byte[] value);
}
