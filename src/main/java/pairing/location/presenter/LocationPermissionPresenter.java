package pairing.location.presenter;

import androidx.navigation.ActionOnlyNavDirections;

import app.location.state.LocationStateController;
import app.ui.base.LifecycleHelper;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionPresenter$initPermissionsStateChangeHandling$1;

import g0.j.b.g;

/**
 * Drives the location permission screen from permissionModel state; view, model and navigator are
 * fixed at construction.
 */
public final class LocationPermissionPresenter extends LifecycleHelper {

    public final LocationPermissionView view;
    public final LocationStateController permissionModel;
    public final LocationNavigator navigator;

    public LocationPermissionPresenter(LocationPermissionView view, LocationStateController permissionModel, LocationNavigator navigator) {
        g.d(view, "view");
        g.d(permissionModel, "permissionModel");
        g.d(navigator, "navigator");
        this.view = view;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        initPermissionsStateChangeHandling();
    }

    @Override
    public void onResume() {
        // Refresh first so the rationale and granted checks below read current state.
        this.permissionModel.refreshLocationState();
        // Stays on screen when a rationale is due or permission is granted; otherwise takes the
        // same denied-screen action as the consumer's fallback.
        if (this.permissionModel.shouldShowLocationRationale() || this.permissionModel.isLocationPermissionGranted()) {
            return;
        }
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_locationPermissionFragment_to_locationDeniedPermissionFragment);
        c.h.a.b.e.m.m.a.a(this.navigator.navigableView, directions);
    }

    private void initPermissionsStateChangeHandling() {
        e0.b.e observeUnresolvableLocation = e0.b.e.a(this.permissionModel.observeLocationPermission(), this.permissionModel.observeUnresolvableLocation(new LocationPermissionPresenter$initPermissionsStateChangeHandling$1(this)), e0.b.f0.a.a);

        // The consumer keeps this presenter and reads its view, permissionModel and navigator for
        // each emitted pair.
        e0.b.z.b subscribe = observeUnresolvableLocation.c(new LocationPermissionConsumer(this));
        g.a(subscribe, "Flowables.combineLatest(…          }\n            }");
        register(subscribe);
    }
}
