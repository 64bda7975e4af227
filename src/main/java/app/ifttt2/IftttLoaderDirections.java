/*
 * Navigation action from the IFTTT intro screen to the loader, carrying one required
 * IftttLoaderArguments value. The constructor stores the value in a map. getArguments copies it
 * into a Bundle for the navigation library, and getActionId names the target action. equals,
 * hashCode and toString use both the stored value and that action id.
 */
package app.ifttt2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class IftttLoaderDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The marker parameter is never read. A null argument throws here, so every instance holds the
     * key with a non-null value.
     */
    public IftttLoaderDirections(@NonNull IftttLoaderArguments iftttLoaderArguments, IftttIntroDirectionsMarker marker) {
        if (iftttLoaderArguments == null) {
            throw new IllegalArgumentException("Argument \"iftttLoaderArguments\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("iftttLoaderArguments", iftttLoaderArguments);
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is always present after construction, so this branch always runs.
        if (arguments.containsKey("iftttLoaderArguments")) {
            IftttLoaderArguments iftttLoaderArguments = (IftttLoaderArguments) arguments.get("iftttLoaderArguments");
            // The branch choice rests on the class, not the instance: when IftttLoaderArguments is
            // Parcelable, the value is stored with putParcelable; otherwise the Serializable
            // branch is tried.
            if (Parcelable.class.isAssignableFrom(IftttLoaderArguments.class) || iftttLoaderArguments == null) {
                __result.putParcelable("iftttLoaderArguments", (Parcelable) Parcelable.class.cast(iftttLoaderArguments));
            } else if (Serializable.class.isAssignableFrom(IftttLoaderArguments.class)) {
                __result.putSerializable("iftttLoaderArguments", (Serializable) Serializable.class.cast(iftttLoaderArguments));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable; the type
                // check fails at the first getArguments call, not at construction.
                throw new UnsupportedOperationException(IftttLoaderArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The same id feeds hashCode and toString, so changing the action in the navigation graph
        // changes all three.
        return R.id.action_iftttIntroFragment_to_iftttLoaderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IftttLoaderArguments getIftttLoaderArguments() {
        return (IftttLoaderArguments) arguments.get("iftttLoaderArguments");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && IftttLoaderDirections.class == object.getClass()) {
            IftttLoaderDirections that = (IftttLoaderDirections) object;
            if (arguments.containsKey("iftttLoaderArguments") != that.arguments.containsKey("iftttLoaderArguments")) {
                return false;
            } else {
                if (getIftttLoaderArguments() != null ? !getIftttLoaderArguments().equals(that.getIftttLoaderArguments()) : that.getIftttLoaderArguments() != null) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with an argument hash h, the result is 31*(31*1+h)+id, that is 961+31h+id.
        result = 31 * result + (getIftttLoaderArguments() != null ? getIftttLoaderArguments().hashCode() : 0);
        result = 31 * result + R.id.action_iftttIntroFragment_to_iftttLoaderFragment;
        return result;
    }

    @Override
    public String toString() {
        // Produces
        // ActionIftttIntroFragmentToIftttLoaderFragment(actionId=<id>){iftttLoaderArguments=<value>}.
        return new StringBuilder("ActionIftttIntroFragmentToIftttLoaderFragment(actionId=")
                .append(R.id.action_iftttIntroFragment_to_iftttLoaderFragment)
                .append("){iftttLoaderArguments=")
                .append(getIftttLoaderArguments())
                .append("}")
                .toString();
    }
}
