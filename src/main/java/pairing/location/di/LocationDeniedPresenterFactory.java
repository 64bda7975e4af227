/*
 * Builds a LocationDeniedPermissionPresenter on every get() call from three held sources: the
 * fragment, the location state controller and the activity-only navigator. The values are read in
 * argument order and passed to LocationDeniedModule.provideLocationDeniedPresenter.
 */
package pairing.location.di;

import app.location.state.LocationStateController;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionFragment;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionPresenter;
import pairing.location.presenter.PairingActivityNavigator;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LocationDeniedPresenterFactory implements d0.b.b {
    public final f0.a.a<LocationDeniedPermissionFragment> view;
    public final f0.a.a<LocationStateController> permissionModel;
    public final f0.a.a<PairingActivityNavigator> navigator;

    public LocationDeniedPresenterFactory(f0.a.a<LocationDeniedPermissionFragment> view, f0.a.a<LocationStateController> permissionModel, f0.a.a<PairingActivityNavigator> navigator) {
        this.view = view;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        // No value is cached, so each call reads all three sources again and builds a fresh
        // presenter. The result is passed to c.h.a.b.e.m.m.a.a before it is returned.
        LocationDeniedPermissionPresenter presenter = LocationDeniedModule.provideLocationDeniedPresenter(view.get(), permissionModel.get(), navigator.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
