/*
 * Wraps one mutable int value, printed by toString as its plain decimal text.
 */
package app.hearing.model;

import androidx.annotation.Nullable;

public class Slot {
    public int value;

    public Slot(int value, @Nullable Integer numValue) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
