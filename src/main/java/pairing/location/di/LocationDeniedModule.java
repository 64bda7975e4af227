/*
 * Static provider methods for the location-denied screen, each calling one constructor. The
 * navigator here wraps only the activity, unlike LocationNavigator, which also keeps the fragment.
 * The presenter is built from the fragment, the location state controller and such a navigator.
 * provideScheduler returns a new DialogHolder each time.
 */
package pairing.location.di;

import app.common.view.DialogHolder;
import app.location.state.LocationStateController;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionFragment;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionPresenter;
import pairing.location.presenter.PairingActivityNavigator;

public abstract class LocationDeniedModule {

    public static PairingActivityNavigator provideLocationDeniedNavigator(PairingActivity activity) {
        return new PairingActivityNavigator(activity);
    }

    public static LocationDeniedPermissionPresenter provideLocationDeniedPresenter(LocationDeniedPermissionFragment view,
                                                                                   LocationStateController permissionModel,
                                                                                   PairingActivityNavigator navigator) {
        // The navigator argument must come from provideLocationDeniedNavigator or an equal source,
        // because the presenter's constructor takes a PairingActivityNavigator.
        return new LocationDeniedPermissionPresenter(view, permissionModel, navigator);
    }

    public static DialogHolder provideScheduler() {
        return new DialogHolder();
    }
}
