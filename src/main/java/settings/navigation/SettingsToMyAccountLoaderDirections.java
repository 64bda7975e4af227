/*
 * Navigation action from the settings screen to the My Account loader, carrying one required
 * MyAccountLoaderArguments value. The value lives in a map under the key myAccountLoaderArguments
 * and is copied into a Bundle under that key when the navigation component asks for arguments.
 */
package settings.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsToMyAccountLoaderDirections implements NavDirections {
    /**
     * Contains exactly one entry after construction, since a null value is rejected before the map
     * could stay empty.
     */
    public final HashMap argumentMap;

    public SettingsToMyAccountLoaderDirections(MyAccountLoaderArguments myAccountLoaderArguments, GeneratedArgsMarker marker) {
        HashMap hashMap = new HashMap();
        this.argumentMap = hashMap;
        // The marker is not read; only the arguments value decides whether construction succeeds.
        if (myAccountLoaderArguments != null) {
            hashMap.put("myAccountLoaderArguments", myAccountLoaderArguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"myAccountLoaderArguments\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public MyAccountLoaderArguments getMyAccountLoaderArguments() {
        return (MyAccountLoaderArguments) this.argumentMap.get("myAccountLoaderArguments");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Fixed navigation action id, identical for every instance of this class.
        return R.id.action_settingsFragment_to_myAccountLoaderFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass equality rather than instanceof, so a subclass instance never equals this
        // one.
        if (obj == null || SettingsToMyAccountLoaderDirections.class != obj.getClass()) {
            return false;
        }
        SettingsToMyAccountLoaderDirections settingsToMyAccountLoaderDirections = (SettingsToMyAccountLoaderDirections) obj;
        if (this.argumentMap.containsKey("myAccountLoaderArguments") != settingsToMyAccountLoaderDirections.argumentMap.containsKey("myAccountLoaderArguments")) {
            return false;
        }
        // With both keys present, the result reduces to equals on the two MyAccountLoaderArguments
        // values.
        if (getMyAccountLoaderArguments() != null) {
            if (!getMyAccountLoaderArguments().equals(settingsToMyAccountLoaderDirections.getMyAccountLoaderArguments())) {
                return false;
            }
        } else if (settingsToMyAccountLoaderDirections.getMyAccountLoaderArguments() != null) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("myAccountLoaderArguments")) {
            MyAccountLoaderArguments myAccountLoaderArguments = (MyAccountLoaderArguments) this.argumentMap.get("myAccountLoaderArguments");
            // The test is on the declared MyAccountLoaderArguments class. Parcelable comes first,
            // Serializable second, and a type with neither throws UnsupportedOperationException
            // every time a Bundle is requested.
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

    public int hashCode() {
        // Worked example: an argument hash of 0 gives (0 + 31) * 31 = 961, plus the action id.
        return ((getMyAccountLoaderArguments() != null ? getMyAccountLoaderArguments().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        // The text names the action and its id, followed by the argument's own toString output.
        return "ActionSettingsFragmentToMyAccountLoaderFragment(actionId=" + getActionId() + "){myAccountLoaderArguments=" + getMyAccountLoaderArguments() + "}";
    }
}
