/*
 * Describes the navigation action from the My Account fragment to its loader screen, carrying one
 * required MyAccountLoaderArguments. The argument sits in a map under a fixed key, getArguments
 * copies it into a Bundle, and equality and hashing cover the argument together with the fixed
 * action id.
 */
package app.myaccount.consents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountToLoaderDirections implements NavDirections {
    public final HashMap argumentsMap = new HashMap();

    /**
     * A null argument is rejected with IllegalArgumentException, so every constructed instance
     * holds the key in its map.
     */
    public MyAccountToLoaderDirections(MyAccountLoaderArguments myAccountLoaderArguments, NavigationArgsMarker argsMarker) {
        if (myAccountLoaderArguments != null) {
            this.argumentsMap.put("myAccountLoaderArguments", myAccountLoaderArguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"myAccountLoaderArguments\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MyAccountToLoaderDirections.class != obj.getClass()) {
            return false;
        }
        MyAccountToLoaderDirections myAccountToLoaderDirections = (MyAccountToLoaderDirections) obj;
        // Key presence is compared first, so an instance with the key never equals one without it,
        // even if both values would read as null.
        if (this.argumentsMap.containsKey("myAccountLoaderArguments") != myAccountToLoaderDirections.argumentsMap.containsKey("myAccountLoaderArguments")) {
            return false;
        }
        // With the key present on both sides, the stored arguments decide equality through their
        // own equals.
        if (getMyAccountLoaderArguments() != null) {
            if (!getMyAccountLoaderArguments().equals(myAccountToLoaderDirections.getMyAccountLoaderArguments())) {
                return false;
            }
            return true;
        } else if (myAccountToLoaderDirections.getMyAccountLoaderArguments() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_myAccountFragment_to_myAccountLoaderFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentsMap.containsKey("myAccountLoaderArguments")) {
            MyAccountLoaderArguments myAccountLoaderArguments = (MyAccountLoaderArguments) this.argumentsMap.get("myAccountLoaderArguments");
            // The choice is made on the declared class, not the instance: a Parcelable class, or a
            // null value, goes in with putParcelable; otherwise a Serializable class goes in with
            // putSerializable; any other class throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MyAccountLoaderArguments.class) || myAccountLoaderArguments == null) {
                bundle.putParcelable("myAccountLoaderArguments", (Parcelable) Parcelable.class.cast(myAccountLoaderArguments));
            } else if (Serializable.class.isAssignableFrom(MyAccountLoaderArguments.class)) {
                bundle.putSerializable("myAccountLoaderArguments", (Serializable) Serializable.class.cast(myAccountLoaderArguments));
            } else {
                throw new UnsupportedOperationException(MyAccountLoaderArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public MyAccountLoaderArguments getMyAccountLoaderArguments() {
        return (MyAccountLoaderArguments) this.argumentsMap.get("myAccountLoaderArguments");
    }

    @Override
    public int hashCode() {
        // For arguments with hash h, the result is (h + 31) * 31 + actionId; with h = 0 this is
        // 961 plus the action id.
        return (((getMyAccountLoaderArguments() != null ? getMyAccountLoaderArguments().hashCode() : 0) + 31) * 31) + R.id.action_myAccountFragment_to_myAccountLoaderFragment;
    }

    @Override
    public String toString() {
        // Output has the form
        // ActionMyAccountFragmentToMyAccountLoaderFragment(actionId=N){myAccountLoaderArguments=...},
        // with N the resource id number.
        StringBuilder sb = new StringBuilder("ActionMyAccountFragmentToMyAccountLoaderFragment(actionId=");
        sb.append(R.id.action_myAccountFragment_to_myAccountLoaderFragment);
        sb.append("){myAccountLoaderArguments=");
        sb.append(getMyAccountLoaderArguments());
        sb.append("}");
        return sb.toString();
    }
}
