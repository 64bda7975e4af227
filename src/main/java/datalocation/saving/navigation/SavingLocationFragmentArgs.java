/*
 * Holds the saving screen's single navigation argument, savingDataLocationArguments, in a map. It
 * reads the argument from a Bundle, rejecting bad input, and compares instances by the stored
 * value.
 */
package datalocation.saving.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationArguments;

import java.io.Serializable;
import java.util.HashMap;

public class SavingLocationFragmentArgs implements NavArgs {
    /**
     * The map is keyed by "savingDataLocationArguments". An instance built with the public
     * constructor has an empty map, so the getter returns null for it.
     */
    public final HashMap arguments = new HashMap();

    public SavingLocationFragmentArgs() {
    }

    @NonNull
    public static SavingLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SavingLocationFragmentArgs savingLocationFragmentArgs = new SavingLocationFragmentArgs();
        // The class loader is set first so that bundle.get can rebuild the stored
        // SavingLocationArguments with this app's classes.
        bundle.setClassLoader(SavingLocationFragmentArgs.class.getClassLoader());
        // Three cases throw: a missing key, an argument type that is neither Parcelable nor
        // Serializable, and a key that is present but holds null. Only a non-null value is stored.
        if (!bundle.containsKey("savingDataLocationArguments")) {
            throw new IllegalArgumentException("Required argument \"savingDataLocationArguments\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SavingLocationArguments.class) && !Serializable.class.isAssignableFrom(SavingLocationArguments.class)) {
            throw new UnsupportedOperationException(c.b.a.a.a.a(SavingLocationArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            SavingLocationArguments savingLocationArguments = (SavingLocationArguments) bundle.get("savingDataLocationArguments");
            if (savingLocationArguments != null) {
                savingLocationFragmentArgs.arguments.put("savingDataLocationArguments", savingLocationArguments);
                return savingLocationFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"savingDataLocationArguments\" is marked as non-null but was passed a null value.");
        }
    }

    @NonNull
    public SavingLocationArguments getSavingDataLocationArguments() {
        // Returns null when the key was never stored, as for a newly constructed instance.
        return (SavingLocationArguments) this.arguments.get("savingDataLocationArguments");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SavingLocationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SavingLocationFragmentArgs savingLocationFragmentArgs = (SavingLocationFragmentArgs) obj;
        // Instances are equal only when both hold the key or both lack it, and then only when
        // their stored values are equal or both null.
        if (this.arguments.containsKey("savingDataLocationArguments") != savingLocationFragmentArgs.arguments.containsKey("savingDataLocationArguments")) {
            return false;
        }
        return getSavingDataLocationArguments() == null ? savingLocationFragmentArgs.getSavingDataLocationArguments() == null : getSavingDataLocationArguments().equals(savingLocationFragmentArgs.getSavingDataLocationArguments());
    }

    @Override
    public int hashCode() {
        // The hash follows the same value as equals. With no stored value, for example, it is 31 +
        // 0 = 31.
        return 31 + (getSavingDataLocationArguments() != null ? getSavingDataLocationArguments().hashCode() : 0);
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a("SavingLocationFragmentArgs{savingDataLocationArguments=").append(getSavingDataLocationArguments()).append("}").toString();
    }
}
