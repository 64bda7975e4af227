/*
 * Builds a LocationNavigator on every get() call from the permission fragment and the pairing
 * activity read from its two held sources. The navigator keeps both, so its holders can navigate
 * through either one.
 */
package pairing.location.di;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionFragment;
import pairing.location.presenter.LocationNavigator;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LocationNavigatorFactory implements d0.b.b {
    public final f0.a.a<LocationPermissionFragment> view;
    public final f0.a.a<PairingActivity> activity;

    public LocationNavigatorFactory(f0.a.a<LocationPermissionFragment> view, f0.a.a<PairingActivity> activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Object get() {
        // Both sources are read on each call, and the navigator is passed to c.h.a.b.e.m.m.a.a
        // before it is returned.
        LocationNavigator navigator = LocationPermissionModule.provideLocationNavigator(view.get(), activity.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
