/*
 * Describes the navigation action whose id is
 * LinkingResourceIds.action_linkingOnboardingLoaderFragment_to_alreadyLinkedFragment, carrying
 * AlreadyLinkedArguments under the key "alreadyLinkedArgs". getArguments packs that value into a
 * Bundle, and AlreadyLinkedFragmentArgs.fromBundle reads it back with the same key on the
 * receiving side. Equality, hashing and text cover both the argument and the action id.
 */
package linking.onboarding.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.linking.LinkingResourceIds;

import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedArguments;

import java.io.Serializable;
import java.util.HashMap;

public class LoaderToAlreadyLinkedDirections implements
        NavDirections {
    /**
     * Raw map that only ever holds the "alreadyLinkedArgs" entry; the constructor always fills it
     * with a non-null value, so getAlreadyLinkedArgs never returns null for an instance built
     * here.
     */
    public final HashMap argumentValues = new HashMap();

    public LoaderToAlreadyLinkedDirections(@NonNull AlreadyLinkedArguments alreadyLinkedArgs, LinkingOnboardingNavigationBase linkingOnboardingNavigationBase) {
        // Null is rejected up front, so the Bundle built later always carries a real value, which
        // the receiving fromBundle requires.
        if (alreadyLinkedArgs == null) {
            throw new IllegalArgumentException("Argument \"alreadyLinkedArgs\" is marked as "
                    + "non-null but was passed a null value.");
        }
        argumentValues.put("alreadyLinkedArgs", alreadyLinkedArgs);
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
        LoaderToAlreadyLinkedDirections that =
                (LoaderToAlreadyLinkedDirections) object;
        if (argumentValues.containsKey("alreadyLinkedArgs")
                != that.argumentValues.containsKey("alreadyLinkedArgs")) {
            return false;
        }
        // Compares the argument values null-safely and then the action id; since the id is a
        // constant, two instances differ only by their arguments.
        if (getAlreadyLinkedArgs() != null
                ? !getAlreadyLinkedArgs().equals(that.getAlreadyLinkedArgs())
                : that.getAlreadyLinkedArgs() != null) {
            return false;
        }
        if (getActionId()
                != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAlreadyLinkedArgs() != null ? getAlreadyLinkedArgs().hashCode()
                : 0);
        // For an argument hash h and action id a, the result is 31 * (31 + h) + a.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionLinkingOnboardingLoaderFragmentToAlreadyLinkedFragment(actionId="
                + getActionId() + ")"
                + "{"
                + "alreadyLinkedArgs="
                + getAlreadyLinkedArgs()
                + "}";
    }

    @Override
    public int getActionId() {
        return LinkingResourceIds.action_linkingOnboardingLoaderFragment_to_alreadyLinkedFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("alreadyLinkedArgs")) {
            AlreadyLinkedArguments alreadyLinkedArgs =
                    (AlreadyLinkedArguments) argumentValues.get("alreadyLinkedArgs");
            // The Parcelable test is on the class, so it has the same outcome on every call; a
            // null value also takes the putParcelable branch, where Class.cast passes null
            // through.
            if (Parcelable.class.isAssignableFrom(AlreadyLinkedArguments.class)
                    || alreadyLinkedArgs == null) {
                __result.putParcelable("alreadyLinkedArgs", (Parcelable)Parcelable.class.cast(alreadyLinkedArgs));
            } else if (Serializable.class.isAssignableFrom(AlreadyLinkedArguments.class)) {
                __result.putSerializable("alreadyLinkedArgs",
                        (Serializable) Serializable.class.cast(alreadyLinkedArgs));
            } else {
                throw new UnsupportedOperationException(AlreadyLinkedArguments.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }
}
