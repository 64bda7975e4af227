package c.i.a.a.audible;

import androidx.annotation.NonNull;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

import java.util.Arrays;

/**
 * Holds the eight values of a make-audible configuration.
 * @see {@link #setValues(int[])}
 * @see {@link MakeAudibleCharacteristic}
 */
public class AudibleConfig {

    public final @NonNull MakeAudibleCharacteristic characteristic;
    public final int index;
    public int[] values;

    public AudibleConfig(@NonNull final MakeAudibleCharacteristic characteristic, final int index) {
        this.characteristic = characteristic;
        this.index = index;
        // Always starts as eight zeros, so values never has any other length.
        this.values = new int[8];
    }

    /**
     * Stores a copy of the given values; arrays of a length other than 8 are ignored.
     * @param values new values to apply
     */
    public void setValues(@NonNull final int[] values) {
        if (values.length == 8) {
            // The copy keeps later changes to the caller's array out of the stored values.
            this.values = Arrays.copyOf(values, values.length);
        }
    }

    /** Stub constructor */
    public AudibleConfig() {
        this.values = new int[8];
        this.characteristic = new MakeAudibleCharacteristic();
        // The stub constructor uses Integer.MIN_VALUE as its index.
        this.index = Integer.MIN_VALUE;
    }

    /**
     * The base class never reports support or readiness.
     */
    public boolean isSupported() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
