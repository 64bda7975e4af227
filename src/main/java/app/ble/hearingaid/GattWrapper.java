/*
 * A thin wrapper around one BluetoothGatt that forwards device, service and close calls to it, and
 * adds a cache refresh and an identity check.
 */
package app.ble.hearingaid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

public class GattWrapper {

    public final BluetoothGatt gatt;

    public GattWrapper(BluetoothGatt gatt) {this.gatt =gatt;}

    public BluetoothDevice getDevice() {return gatt.getDevice();}

    public void closeGatt() {gatt.close();}


    public List<BluetoothGattService> getServices() {return gatt.getServices();}

    /**
     * Returns false when the refresh method can't be found or its call throws, and true once it
     * has been invoked; the value refresh itself returns is not read.
     */
    public boolean refreshGattCache() {
        String.format("refreshGattDeviceCache() called");
        try {
            // BluetoothGatt.refresh() is hidden API, so it is invoked via reflection
            gatt.getClass().getMethod("refresh").invoke(gatt);
            return true;
        } catch (Exception e) {
            String.format("An exception occurred while refreshing device");
            return false;
        }
    }

    /**
     * Two wrappers match when they wrap equal BluetoothGatt objects; a null argument gives false.
     */
    public boolean isSameGatt(@Nullable GattWrapper gatt) {
        return gatt != null && this.gatt.equals(gatt.gatt);
    }

    @NonNull
    @Override
    public String toString() {
        return gatt.toString();
    }

    public BluetoothGattService getService(UUID uuid) {
        return gatt.getService(uuid);
    }
}
