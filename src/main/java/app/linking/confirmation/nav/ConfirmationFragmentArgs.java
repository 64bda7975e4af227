/*
 * Rebuilds the confirmation screen's arguments from a Bundle and exposes them with value-based
 * equality, hashing and a readable text form. fromBundle is what fills the map. An instance made
 * with the plain constructor holds nothing, so getConfirmationArguments returns null on it.
 */
package app.linking.confirmation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.linking.confirmation.domain.ConfirmationArguments;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the confirmation screen, kept in a map under the single key
 * "velnoMexConfirmationArgs".
 */
public class ConfirmationFragmentArgs implements NavArgs {
    /**
     * This is a raw HashMap, so every read casts the stored value back to ConfirmationArguments.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static ConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmationFragmentArgs velnoMexConfirmationFragmentArgs = new ConfirmationFragmentArgs();
        // The class loader is set before reading so the bundle can restore an app-defined
        // Parcelable or Serializable stored under the key.
        bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
        // A missing key is rejected at once, because there is no default value to fall back on.
        if (!bundle.containsKey("velnoMexConfirmationArgs")) {
            throw new IllegalArgumentException("Required argument \"velnoMexConfirmationArgs\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ConfirmationArguments.class) || Serializable.class.isAssignableFrom(ConfirmationArguments.class)) {
            ConfirmationArguments confirmationArguments = (ConfirmationArguments) bundle.get("velnoMexConfirmationArgs");
            // A key that is present but holds null is still an error, so every instance returned
            // here holds a non-null argument.
            if (confirmationArguments != null) {
                velnoMexConfirmationFragmentArgs.values.put("velnoMexConfirmationArgs", confirmationArguments);
                return velnoMexConfirmationFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"velnoMexConfirmationArgs\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(c.b.a.a.a.a(ConfirmationArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public ConfirmationArguments getConfirmationArguments() {
        return (ConfirmationArguments) this.values.get("velnoMexConfirmationArgs");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ConfirmationFragmentArgs.class != object.getClass()) {
            return false;
        }
        ConfirmationFragmentArgs velnoMexConfirmationFragmentArgs = (ConfirmationFragmentArgs) object;
        // Two instances differ if only one has the key; otherwise their stored arguments are
        // compared with equals, and two nulls count as equal.
        if (this.values.containsKey("velnoMexConfirmationArgs") != velnoMexConfirmationFragmentArgs.values.containsKey("velnoMexConfirmationArgs")) {
            return false;
        }
        if (getConfirmationArguments() != null) {
            if (getConfirmationArguments().equals(velnoMexConfirmationFragmentArgs.getConfirmationArguments())) {
                return true;
            }
        } else if (velnoMexConfirmationFragmentArgs.getConfirmationArguments() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: with null arguments the hash is 31 + 0 = 31 on both sides, consistent with
        // equals treating two nulls as equal.
        return 31 + (getConfirmationArguments() != null ? getConfirmationArguments().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = c.b.a.a.a.a("VelnoMexConfirmationFragmentArgs{");
        sb.append("velnoMexConfirmationArgs=");
        sb.append(getConfirmationArguments());
        sb.append("}");
        return sb.toString();
    }
}
