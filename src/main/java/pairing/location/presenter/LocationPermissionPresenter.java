/*
 * Connects the location permission screen to location state. On start it combines the permission
 * and unresolvable-location streams and hands each resulting pair to LocationPermissionConsumer.
 * On resume it refreshes state and moves to the denied screen when permission is neither granted
 * nor worth a rationale. The view, model and navigator are fixed at construction and shared with
 * the consumer through public fields.
 */
package pairing.location.presenter;

import androidx.navigation.ActionOnlyNavDirections;

import app.location.state.LocationStateController;
import app.ui.base.LifecycleHelper;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.pairing.location.UnresolvableLocationAction;

import g0.j.b.g;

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
        // A new subscription is made each time onStart runs, and each one is passed to register.
        initPermissionsStateChangeHandling();
    }

    @Override
    public void onResume() {
        // The refresh runs before the two checks below so that they read state as of this resume.
        this.permissionModel.refreshLocationState();
        // This is the same test as the consumer's else branch, so both paths pick the denied
        // screen under one condition: no rationale and no permission.
        if (this.permissionModel.shouldShowLocationRationale() || this.permissionModel.isLocationPermissionGranted()) {
            return;
        }
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_locationPermissionFragment_to_locationDeniedPermissionFragment);
        c.h.a.b.e.m.m.a.a(this.navigator.navigableView, directions);
    }

    private void initPermissionsStateChangeHandling() {
        // combineLatest emits a Pair only after both sources have emitted once, and then again
        // whenever either changes, pairing the newest value of each. The permission value comes
        // first, so it is component1 in the consumer. UnresolvableLocationAction receives this
        // presenter.
        io.reactivex.Flowable observeUnresolvableLocation = io.reactivex.rxkotlin.Flowables.INSTANCE.combineLatest(this.permissionModel.observeLocationPermission(), this.permissionModel.observeUnresolvableLocation(new UnresolvableLocationAction(this)));

        io.reactivex.disposables.Disposable subscribe = observeUnresolvableLocation.subscribe(new LocationPermissionConsumer(this));
        g.a(subscribe, "Flowables.combineLatest(…          }\n            }");
        // The disposable is handed to LifecycleHelper's register instead of being kept in a field
        // here.
        register(subscribe);
    }
}
