/*
 * Reads the single navigation argument, myAccountLoaderArguments, from a Bundle and keeps it in a
 * map under that name. fromBundle is the only method that fills the map. It throws
 * IllegalArgumentException when the key is absent or maps to null, and
 * UnsupportedOperationException when the argument type is neither Parcelable nor Serializable. The
 * getter, equals, hashCode and toString all read that one map entry.
 */
package app.myaccount.loader;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountLoaderFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only fromBundle adds the single entry.
     */
    public final HashMap values;

    public MyAccountLoaderFragmentArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MyAccountLoaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyAccountLoaderFragmentArgs __result = new MyAccountLoaderFragmentArgs();
        // Setting this class's loader lets the Bundle rebuild the app's own Parcelable or
        // Serializable classes when the value is read.
        bundle.setClassLoader(MyAccountLoaderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("myAccountLoaderArguments")) {
            MyAccountLoaderArguments myAccountLoaderArguments;
            // This check depends only on the argument class, so it gives the same answer on every
            // call.
            if (Parcelable.class.isAssignableFrom(MyAccountLoaderArguments.class) || Serializable.class.isAssignableFrom(MyAccountLoaderArguments.class)) {
                myAccountLoaderArguments = (MyAccountLoaderArguments) bundle.get("myAccountLoaderArguments");
            } else {
                throw new UnsupportedOperationException(MyAccountLoaderArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (myAccountLoaderArguments == null) {
                throw new IllegalArgumentException("Argument \"myAccountLoaderArguments\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("myAccountLoaderArguments", myAccountLoaderArguments);
        } else {
            throw new IllegalArgumentException("Required argument \"myAccountLoaderArguments\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyAccountLoaderArguments getMyAccountLoaderArguments() {
        // An instance made with the no-argument constructor has no entry, so this returns null.
        return (MyAccountLoaderArguments) values.get("myAccountLoaderArguments");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MyAccountLoaderFragmentArgs.class != object.getClass()) {
            return false;
        }
        MyAccountLoaderFragmentArgs that = (MyAccountLoaderFragmentArgs) object;
        // Key presence is compared before the values, so an instance without the entry never
        // equals one that has it.
        if (values.containsKey("myAccountLoaderArguments") != that.values.containsKey("myAccountLoaderArguments")) {
            return false;
        }
        if (getMyAccountLoaderArguments() != null ? !getMyAccountLoaderArguments().equals(that.getMyAccountLoaderArguments()) : that.getMyAccountLoaderArguments() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This yields 31 plus the argument's hash, so a missing argument gives 31 and an argument
        // hashing to 5 gives 36.
        result = 31 * result + (getMyAccountLoaderArguments() != null ? getMyAccountLoaderArguments().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "MyAccountLoaderFragmentArgs{"
                + "myAccountLoaderArguments=" + getMyAccountLoaderArguments()
                + "}";
    }
}
