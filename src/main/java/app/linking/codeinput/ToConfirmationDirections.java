/*
 * Navigation directions for the action from the code input screen to the confirmation screen,
 * carrying one ConfirmationArguments value. The constructor stores the value in the arguments map
 * under "velnoMexConfirmationArgs", getArguments copies it into a Bundle under the same key, and
 * getActionId supplies the action id from LinkingResourceIds. equals, hashCode and toString read
 * the value through the getter, together with the action id.
 */
package app.linking.codeinput;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.linking.LinkingResourceIds;

import com.ixtatix.linking.confirmation.domain.ConfirmationArguments;

import java.io.Serializable;
import java.util.HashMap;

public class ToConfirmationDirections implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * A null value is rejected here, so after construction the map holds the key with a non-null
     * value.
     */
    public ToConfirmationDirections(ConfirmationArguments velnoMexConfirmationArgs, ActionMarker marker) {
        if (velnoMexConfirmationArgs == null) {
            throw new IllegalArgumentException("Argument \"velnoMexConfirmationArgs\" is marked as non-null but was passed a null value.");
        }
        arguments.put("velnoMexConfirmationArgs", velnoMexConfirmationArgs);
    }

    @NonNull
    public ConfirmationArguments getVelnoMexConfirmationArgs() {
        return (ConfirmationArguments) arguments.get("velnoMexConfirmationArgs");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("velnoMexConfirmationArgs")) {
            ConfirmationArguments velnoMexConfirmationArgs = (ConfirmationArguments) arguments.get("velnoMexConfirmationArgs");
            // The branch is chosen by the declared class, not by the runtime object. If
            // ConfirmationArguments implements Parcelable, the value is stored with putParcelable;
            // otherwise it must be Serializable and goes through putSerializable, and if it is
            // neither, building the Bundle throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ConfirmationArguments.class) && velnoMexConfirmationArgs != null) {
                if (!Serializable.class.isAssignableFrom(ConfirmationArguments.class)) {
                    throw new UnsupportedOperationException(ConfirmationArguments.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("velnoMexConfirmationArgs", (Serializable) Serializable.class.cast(velnoMexConfirmationArgs));
            } else {
                result.putParcelable("velnoMexConfirmationArgs", (Parcelable) Parcelable.class.cast(velnoMexConfirmationArgs));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return LinkingResourceIds.action_velnoMexCodeInputFragment_to_velnoMexConfirmationFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ToConfirmationDirections that = (ToConfirmationDirections) other;

        // Two directions are equal only when both have or both lack the key, hold equal values
        // (two nulls count as equal) and share the action id.
        if (arguments.containsKey("velnoMexConfirmationArgs") != that.arguments.containsKey("velnoMexConfirmationArgs")) {
            return false;
        }
        if (getVelnoMexConfirmationArgs() != null
                ? !getVelnoMexConfirmationArgs().equals(that.getVelnoMexConfirmationArgs())
                : that.getVelnoMexConfirmationArgs() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * 1 + h) + actionId, where h is the value's hash, or 0 for null; with
        // h = 2 that is 31 * 33 + actionId = 1023 + actionId. Equal directions give equal results
        // because equals compares the same two parts.
        int result = 1;
        result = 31 * result + (getVelnoMexConfirmationArgs() != null ? getVelnoMexConfirmationArgs().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionVelnoMexCodeInputFragmentToVelnoMexConfirmationFragment(actionId=" + getActionId()
                + "){velnoMexConfirmationArgs=" + getVelnoMexConfirmationArgs() + "}";
    }
}
