/*
 * Navigation directions from country selection to saving location: a fixed action id plus one
 * required SavingLocationArguments value, kept in a map and copied into a fresh Bundle on each
 * getArguments call. Equality and hashing use the argument and the action id, so two directions
 * with equal arguments compare equal and hash alike.
 */
package selectcountry.datalocation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.datalocation.IdResources;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationArguments;

import java.io.Serializable;
import java.util.HashMap;

public class SelectCountryToSavingLocationDirections implements NavDirections {
    /**
     * Keyed by argument name; since the constructor either inserts the single key with a non-null
     * value or throws, every instance holds exactly that one entry.
     */
    public final HashMap values = new HashMap();

    /**
     * The marker parameter is not read.
     */
    public SelectCountryToSavingLocationDirections(SavingLocationArguments arguments, DefaultArgsMarker defaultArgsMarker) {
        if (arguments != null) {
            this.values.put("savingDataLocationArguments", arguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"savingDataLocationArguments\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public SavingLocationArguments getSavingDataLocationArguments() {
        return (SavingLocationArguments) this.values.get("savingDataLocationArguments");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SelectCountryToSavingLocationDirections.class != object.getClass()) {
            return false;
        }
        SelectCountryToSavingLocationDirections that = (SelectCountryToSavingLocationDirections) object;
        // Key presence is compared first; because every constructed instance holds the key, this
        // check passes for any two instances of this class.
        if (this.values.containsKey("savingDataLocationArguments") != that.values.containsKey("savingDataLocationArguments")) {
            return false;
        }
        if (getSavingDataLocationArguments() == null ? that.getSavingDataLocationArguments() == null : getSavingDataLocationArguments().equals(that.getSavingDataLocationArguments())) {
            // With equal arguments the result comes down to the action id, which is the same
            // resource constant for every instance.
            return getActionId() == that.getActionId();
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return IdResources.action_dataLocationSelectCountryFragment_to_savingLocationFragment;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("savingDataLocationArguments")) {
            SavingLocationArguments savingDataLocationArguments = (SavingLocationArguments) this.values.get("savingDataLocationArguments");
            // The type check picks the Bundle method: a Parcelable type uses putParcelable,
            // otherwise a Serializable type uses putSerializable, and a type that is neither
            // throws UnsupportedOperationException; a null value also takes the putParcelable
            // branch.
            if (!Parcelable.class.isAssignableFrom(SavingLocationArguments.class) && savingDataLocationArguments != null) {
                if (!Serializable.class.isAssignableFrom(SavingLocationArguments.class)) {
                    throw new UnsupportedOperationException(c.b.a.a.a.a(SavingLocationArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                __result.putSerializable("savingDataLocationArguments", (Serializable) Serializable.class.cast(savingDataLocationArguments));
            } else {
                __result.putParcelable("savingDataLocationArguments", (Parcelable) Parcelable.class.cast(savingDataLocationArguments));
            }
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Worked example: an argument hash of 7 and action id 100 give (7 + 31) * 31 + 100 = 1278;
        // a null argument contributes 0.
        return (((getSavingDataLocationArguments() != null ? getSavingDataLocationArguments().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Produces text of the form
        // ActionDataLocationSelectCountryFragmentToSavingLocationFragment(actionId=…){savingDataLocationArguments=…},
        // with the argument rendered by its own toString.
        return c.b.a.a.a.a("ActionDataLocationSelectCountryFragmentToSavingLocationFragment(actionId=").append(getActionId()).append("){savingDataLocationArguments=").append(getSavingDataLocationArguments()).append("}").toString();
    }
}
