/*
 * Reads the "alreadyLinkedArgs" entry out of a navigation Bundle into a key-value map and exposes
 * it as AlreadyLinkedArguments, with equality, hashing and text based on that one value.
 * fromBundle throws when the key is absent or maps to null, so an instance built through it always
 * holds a non-null value. It uses the same key that LoaderToAlreadyLinkedDirections writes into
 * its Bundle, which is how the sending and receiving sides meet.
 */
package linking.onboarding.alreadylinked;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedArguments;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Utility for interacting with a fragment's safe args.
 */
public class AlreadyLinkedFragmentArgs implements NavArgs {

    /**
     * Holds at most the one "alreadyLinkedArgs" entry; an instance made with the plain constructor
     * leaves it empty, and then getAlreadyLinkedArgs returns null.
     */
    public final HashMap<String, Object> argumentValues = new HashMap<>();

    @NonNull
    public static linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs result =
                new linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs();
        // Setting the class loader lets the Bundle unparcel the app's own AlreadyLinkedArguments
        // class rather than failing on a type the default loader cannot find.
        bundle.setClassLoader(linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alreadyLinkedArgs")) {
            AlreadyLinkedArguments alreadyLinkedArgs;
            // The test is on the class, not on the value, so it has the same outcome on every
            // call; it only decides whether the raw Bundle value may be cast.
            if (Parcelable.class.isAssignableFrom(AlreadyLinkedArguments.class)
                    || Serializable.class.isAssignableFrom(AlreadyLinkedArguments.class)) {
                alreadyLinkedArgs =
                        (AlreadyLinkedArguments) bundle.get("alreadyLinkedArgs");
            } else {
                throw new UnsupportedOperationException(AlreadyLinkedArguments.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, which
            // keeps the non-null promise of getAlreadyLinkedArgs.
            if (alreadyLinkedArgs == null) {
                throw new IllegalArgumentException("Argument \"alreadyLinkedArgs\" is marked as "
                        + "non-null but"
                        + " was passed a null value.");
            }
            result.argumentValues.put("alreadyLinkedArgs", alreadyLinkedArgs);
        } else {
            throw new IllegalArgumentException("Required argument \"alreadyLinkedArgs\" is "
                    + "missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public AlreadyLinkedArguments getAlreadyLinkedArgs() {
        return (AlreadyLinkedArguments) argumentValues.get("alreadyLinkedArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs that =
                (linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs) object;
        if (argumentValues.containsKey("alreadyLinkedArgs")
                != that.argumentValues.containsKey("alreadyLinkedArgs")) {
            return false;
        }
        // Null-safe comparison: two empty instances are equal, and two filled ones are equal when
        // their AlreadyLinkedArguments are equal.
        return getAlreadyLinkedArgs() != null
                ? getAlreadyLinkedArgs().equals(that.getAlreadyLinkedArgs())
                : that.getAlreadyLinkedArgs() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field the result is 31 plus the value's hash, or 31 when empty, so instances
        // that are equal hash alike.
        result = 31 * result + (getAlreadyLinkedArgs() != null ? getAlreadyLinkedArgs().hashCode()
                : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlreadyLinkedFragmentArgs{"
                + "alreadyLinkedArgs="
                + getAlreadyLinkedArgs()
                + "}";
    }
}
