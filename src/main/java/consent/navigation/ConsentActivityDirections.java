/*
 * Navigation action from the consent activity to the consent fragment, carrying one required
 * ConsentArguments value. The value is kept in a map under the key "consentArguments".
 * getArguments copies it into a Bundle as a Parcelable or Serializable, and equals, hashCode and
 * toString all read it through getConsentArguments. The action id is always
 * ConsentNavigationIds.action_consentActivity_to_consentFragment.
 */
package consent.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.ui.helpers.Helpers;

import com.ixtatix.consent.ui.common.ConsentArguments;

import java.io.Serializable;
import java.util.HashMap;

public class ConsentActivityDirections implements NavDirections {
    /**
     * Holds arguments by name; the constructor fills the single consentArguments entry.
     */
    public final HashMap argumentsMap;

    // accessMarker is not used; it only distinguishes this constructor.
    public ConsentActivityDirections(ConsentArguments consentArguments, NavigationArgs accessMarker) {
        this.argumentsMap = new HashMap();
        // Null is rejected before the entry is stored, which backs the @NonNull annotation on
        // getConsentArguments for objects built here.
        if (consentArguments == null) {
            throw new IllegalArgumentException("Argument \"consentArguments\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentsMap.put("consentArguments", consentArguments);
        }
    }

    @NonNull
    public ConsentArguments getConsentArguments() {
        return (ConsentArguments)this.argumentsMap.get("consentArguments");
    }

    @Override
    public int getActionId() {
        return ConsentNavigationIds.action_consentActivity_to_consentFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ConsentActivityDirections.class == other.getClass()) {
            ConsentActivityDirections that = (ConsentActivityDirections)other;
            // Two directions differ if only one has the key. Otherwise their arguments are
            // compared with equals, and two nulls count as equal.
            if (this.argumentsMap.containsKey("consentArguments") != that.argumentsMap.containsKey("consentArguments")) {
                return false;
            } else {
                if (this.getConsentArguments() != null) {
                    if (!this.getConsentArguments().equals(that.getConsentArguments())) {
                        return false;
                    }
                } else {
                    if (that.getConsentArguments() != null) {
                        return false;
                    }
                }

                // Both sides use the same constant action id, so this check always passes and
                // equality rests on the arguments alone.
                if (ConsentNavigationIds.action_consentActivity_to_consentFragment == ConsentNavigationIds.action_consentActivity_to_consentFragment) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentsMap.containsKey("consentArguments")) {
            ConsentArguments consentArguments = (ConsentArguments)this.argumentsMap.get("consentArguments");
            // Parcelable is checked first, and the Parcelable branch is also taken when the value
            // is null, which stores a null Parcelable. Otherwise the value is stored as a
            // Serializable, and a type that is neither throws UnsupportedOperationException.
            if ( !Parcelable.class.isAssignableFrom(ConsentArguments.class) && consentArguments != null) {
                if (Serializable.class.isAssignableFrom(ConsentArguments.class)) {
                    bundle.putSerializable("consentArguments", (Serializable)Serializable.class.cast(consentArguments));
                } else {
                    throw new UnsupportedOperationException(
                        Helpers.appendClassName(ConsentArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("consentArguments", (Parcelable) Parcelable.class.cast(consentArguments));
            }
        }

        return bundle;
    }

    @Override
    public int hashCode() {
        // If the arguments have hashCode h, the result is (h + 31) * 31 + actionId. Null arguments
        // count as 0, giving 961 + actionId.
        return ((this.getConsentArguments() != null ? this.getConsentArguments().hashCode() : 0) + 31) * 31
                + ConsentNavigationIds.action_consentActivity_to_consentFragment;
    }

    @Override
    public String toString() {
        return Helpers.newBuilderFromString("ActionConsentActivityToConsentFragment(actionId=")
               .append(ConsentNavigationIds.action_consentActivity_to_consentFragment)
               .append("){consentArguments=")
               .append(this.getConsentArguments())
               .append("}")
               .toString();
    }
}
