package c.i.a.a.audible;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import app.ble.hearingaid.HearingAidDevice;
import app.hearingaid.listener.CombinedHearingAidListener;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

import java.util.Arrays;

/**
 * Audible configuration that passes its values to the {@link #writer} each time they are set,
 * and checks support and readiness against the device's GATT characteristic.
 * @see {@link AudibleConfig#setValues(int[])} for operation overview.
 */
public class AudibleConfigWithWriter extends AudibleConfig {

    public final HearingAidDevice device;
    public @NonNull final CombinedHearingAidListener writer;

    public AudibleConfigWithWriter(@NonNull final MakeAudibleCharacteristic characteristic, final int index, final HearingAidDevice device, @NonNull final CombinedHearingAidListener writer) {
        super(characteristic, index);
        this.device = device;
        this.writer = writer;
    }

    @Override
    public void setValues(@NonNull final int[] values) {
        // The stored array is replaced only by an 8-element array with different contents. The
        // writer below is called in every case, including rejected arrays, and always gets the
        // current stored values.
        if ((values.length == 8) && (!Arrays.equals(values, this.values))) {
            this.values = Arrays.copyOf(values, values.length);
        }
        // the writer gets a copy so it cannot change the stored values
        writer.writeValues(device, this.values.clone());
    }

    @Override
    public boolean isReady() {
        // Ready needs the characteristic to be present with a cached value of at least 8 bytes.
        // getValue() is read twice, so both checks must see the same value. Keep this UUID in step
        // with isSupported.
        final BluetoothGattCharacteristic logicalFetch = this.device.gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75");
        return (logicalFetch != null) && logicalFetch.getValue() != null && logicalFetch.getValue().length >= 8;
    }

    @Override
    public boolean isSupported() {
        // Supported only means the characteristic exists in the GATT database, whatever its value.
        final BluetoothGattCharacteristic logicalFetch = this.device.gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75");
        return (logicalFetch != null);
    }
}
