/*
 * Reads the optional iftttLoaderArguments navigation argument for the IFTTT loader screen. Unlike
 * HtmlViewerFragmentArgs, fromBundle accepts a bundle without the key and stores a null value as
 * is. So getIftttLoaderArguments may return null, and callers must handle that case. equals,
 * hashCode and toString all read the single map entry.
 */
package app.ifttt2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class IftttLoaderFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static IftttLoaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IftttLoaderFragmentArgs __result = new IftttLoaderFragmentArgs();
        bundle.setClassLoader(IftttLoaderFragmentArgs.class.getClassLoader());
        // Without the key, the map stays empty and the getter returns null; no exception is
        // thrown.
        if (bundle.containsKey("iftttLoaderArguments")) {
            // The class-level Parcelable or Serializable check runs only when the key is present.
            if (!Parcelable.class.isAssignableFrom(IftttLoaderArguments.class) && !Serializable.class.isAssignableFrom(IftttLoaderArguments.class)) {
                throw new UnsupportedOperationException(IftttLoaderArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            IftttLoaderArguments iftttLoaderArguments;
            iftttLoaderArguments = (IftttLoaderArguments) bundle.get("iftttLoaderArguments");
            // The value is stored even when it is null, so the map then holds the key with a null
            // value.
            __result.arguments.put("iftttLoaderArguments", iftttLoaderArguments);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public IftttLoaderArguments getIftttLoaderArguments() {
        return (IftttLoaderArguments) arguments.get("iftttLoaderArguments");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || IftttLoaderFragmentArgs.class != object.getClass()) {
            return false;
        }
        IftttLoaderFragmentArgs that = (IftttLoaderFragmentArgs) object;
        // The key check tells an empty bundle apart from one holding the key with null: those two
        // instances are unequal, although both getters return null.
        if (arguments.containsKey("iftttLoaderArguments") != that.arguments.containsKey("iftttLoaderArguments")) {
            return false;
        }
        if (getIftttLoaderArguments() != null ? !getIftttLoaderArguments().equals(that.getIftttLoaderArguments()) : that.getIftttLoaderArguments() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An absent key and a null value both give 31*1+0, that is 31; equal hashes for unequal
        // objects are allowed.
        result = 31 * result + (getIftttLoaderArguments() != null ? getIftttLoaderArguments().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("IftttLoaderFragmentArgs{"
                + "iftttLoaderArguments=")
                .append(getIftttLoaderArguments())
                .append("}")
                .toString();
    }
}
