/*
 * Chooses the location permission screen's reaction to each pair of booleans. It can ask for
 * permission, show that location is disabled, hand the navigable view true, or send the screen to
 * the location-denied destination.
 */
package pairing.location.presenter;

import androidx.navigation.ActionOnlyNavDirections;

import com.weldefen.remotecontrol.R;

import kotlin.Pair;

public final class LocationPermissionConsumer<T> implements e0.b.a0.e {
    public final LocationPermissionPresenter presenter;

    public LocationPermissionConsumer(LocationPermissionPresenter locationPermissionPresenter) {
        this.presenter = locationPermissionPresenter;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        boolean component1 = (Boolean) pair.component1();
        boolean component2 = (Boolean) pair.component2();
        // The rationale flag is read from the model when each pair arrives and is not part of the
        // pair. For example, (false, true) with a rationale requests permission, but the same pair
        // with no rationale goes to the denied screen.
        if (this.presenter.permissionModel.shouldShowLocationRationale() || component1) {
            LocationPermissionPresenter locationPermissionPresenter = this.presenter;
            // The first flag (permission granted) is checked before the second (location
            // enabled), so a missing permission is asked for first.
            if (!component1) {
                locationPermissionPresenter.view.requestPermission();
            } else if (!component2) {
                locationPermissionPresenter.view.showLocationDisabled();
            } else {
                // Reached only when both values are true.
                c.h.a.b.e.m.m.a.a(locationPermissionPresenter.navigator.navigableView, true);
            }
        } else {
            // Unlike LocationDeniedPermissionConsumer, these directions go to c.h.a.b.e.m.m.a.a
            // together with navigableView rather than to the activity's nav controller.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_locationPermissionFragment_to_locationDeniedPermissionFragment);
            c.h.a.b.e.m.m.a.a(this.presenter.navigator.navigableView, directions);
        }
    }
}
