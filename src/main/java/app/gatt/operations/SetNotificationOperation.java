/*
 * Turns notifications for one characteristic on or off. It sets the GATT's local notification flag
 * first. Only if that succeeds and the characteristic has the notify property does it write the
 * enable or disable value to the descriptor with the fixed UUID. The mode follows the flag, as
 * ENABLE_NOTIFY or DISABLE_NOTIFY. The queue allows 20 seconds and disconnects on timeout.
 */
package app.gatt.operations;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

import java.util.UUID;

public class SetNotificationOperation extends GattOperationBase {
    public final boolean enable;

    public SetNotificationOperation(@NonNull AbstractHearingAidBle connection,
                                    @NonNull BluetoothGattCharacteristic characteristic, boolean enable) {
        super(connection, characteristic);
        this.enable = enable;
        mode = enable ? Mode.ENABLE_NOTIFY : Mode.DISABLE_NOTIFY;
    }

    @Override
    public void execute() {
        final GattWrapper gattWrapper = getGatt();
        checkGattReady();

        final boolean success = gattWrapper.gatt.setCharacteristicNotification(characteristic, enable);

        if (success) {
            // Without PROPERTY_NOTIFY, only the local flag is set and no descriptor write is
            // issued.
            if (characteristic != null
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                final BluetoothGattDescriptor desc =
                        characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                desc.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

                gattWrapper.gatt.writeDescriptor(desc);
            }
        }
    }
}
