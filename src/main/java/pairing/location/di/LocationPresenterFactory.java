/*
 * Builds a LocationPermissionPresenter on every get() call from three held sources: the fragment,
 * the location state controller and a LocationNavigator. It reads each source in argument order
 * and passes the values to LocationPermissionModule.provideLocationPresenter.
 */
package pairing.location.di;

import app.location.state.LocationStateController;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionFragment;
import pairing.location.presenter.LocationNavigator;
import pairing.location.presenter.LocationPermissionPresenter;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LocationPresenterFactory implements d0.b.b {
    public final f0.a.a<LocationPermissionFragment> view;
    public final f0.a.a<LocationStateController> permissionModel;
    public final f0.a.a<LocationNavigator> navigator;

    public LocationPresenterFactory(f0.a.a<LocationPermissionFragment> view, f0.a.a<LocationStateController> permissionModel, f0.a.a<LocationNavigator> navigator) {
        this.view = view;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        // Each call reads all three sources again and builds a fresh presenter, which is passed to
        // c.h.a.b.e.m.m.a.a before it is returned.
        LocationPermissionPresenter presenter = LocationPermissionModule.provideLocationPresenter(view.get(), permissionModel.get(), navigator.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
