/*
 * Static provider methods for the location permission screen, each calling one constructor. They
 * build a LocationNavigator from the fragment and activity, then a LocationPermissionPresenter
 * from the fragment, the location state controller and that navigator. provideScheduler returns a
 * new DialogHolder each time.
 */
package pairing.location.di;

import app.common.view.DialogHolder;
import app.location.state.LocationStateController;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionFragment;
import pairing.location.presenter.LocationNavigator;
import pairing.location.presenter.LocationPermissionPresenter;

public abstract class LocationPermissionModule {

    public static LocationNavigator provideLocationNavigator(LocationPermissionFragment view, PairingActivity activity) {
        // The fragment is passed where LocationNavigator expects a NavControllerProvider, so the
        // fragment type must be one for this to compile.
        return new LocationNavigator(view, activity);
    }

    public static LocationPermissionPresenter provideLocationPresenter(LocationPermissionFragment view,
                                                                       LocationStateController permissionModel,
                                                                       LocationNavigator navigator) {
        return new LocationPermissionPresenter(view, permissionModel, navigator);
    }

    public static DialogHolder provideScheduler() {
        return new DialogHolder();
    }
}
