/*
 * Handles each pair of booleans by moving the activity's navigation away from the location-denied
 * screen. When both values are true it goes to the pairing list, and when only the first is true
 * it goes to the location permission screen.
 */
package pairing.location.presenter;

import androidx.navigation.ActionOnlyNavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionPresenter;

import kotlin.Pair;

public final class LocationDeniedPermissionConsumer<T> implements e0.b.a0.e {
    public final LocationDeniedPermissionPresenter presenter;

    public LocationDeniedPermissionConsumer(LocationDeniedPermissionPresenter locationDeniedPermissionPresenter) {
        this.presenter = locationDeniedPermissionPresenter;
    }

    @Override
    public void accept(Object o) {
        // Each value must be a kotlin Pair holding two Booleans. Any other type fails the cast,
        // and a null component fails unboxing with a NullPointerException.
        Pair pair = (Pair) o;
        boolean component1 = (Boolean) pair.component1();
        boolean component2 = (Boolean) pair.component2();
        if (component1 && component2) {
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_locationDeniedPermissionFragment_to_pairingListFragment);
            // Navigation runs through the nav controller of the activity that the presenter's
            // navigator holds, not through the fragment.
            this.presenter.navigator.activity.getNavController().navigate(directions);
        } else if (component1 && !component2) {
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_locationDeniedPermissionFragment_to_locationPermissionFragment);
            this.presenter.navigator.activity.getNavController().navigate(directions);
        }
    }
}
