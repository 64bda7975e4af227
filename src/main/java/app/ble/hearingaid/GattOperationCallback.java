package app.ble.hearingaid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

/**
 * Receives the results of completed GATT operations. The read and changed callbacks carry the
 * value as a separate non-null array. The write callback carries a completion callback instead of
 * a value. Every argument except status is non-null.
 */
public interface GattOperationCallback {

    /**
     * Callback indicating that a characteristic write operation is completed by remote device.
     *
     * @param characteristic the characteristic that was written to
     * @param status         status of the operation
     * @param callback       a callback for the completed operation
     */
    void onCharacteristicWrite2(@NonNull BluetoothGattCharacteristic characteristic, int status, @NonNull GattCallbackWrapper.CharacteristicWriteCallback callback);


    /**
     * Callback reporting the result of a characteristic read operation.
     *
     * @param characteristic the characteristic that was read
     * @param value          the value of the characteristic
     * @param status         status of the operation
     */
    void onCharacteristicRead2(@NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value, int status);

    /**
     * Callback reporting the result of a descriptor operation.
     *
     * @param descriptor the descriptor.
     * @param status     status of the operation
     */
    void onDescriptorChanged2(@NonNull BluetoothGattDescriptor descriptor, int status);

    /**
     * Callback triggered as a result of a remote characteristic notification.
     *
     * @param characteristic Characteristic that has been updated as a result of a remote
     *                       notification event.
     * @param value           the value of the characteristic
     * @param status          status of the operation
     */
    void onCharacteristicChanged2(@NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value, int status);


}
