/*
 * Builds a PairingActivityNavigator on every get() call from the activity read from its single
 * held source, using LocationDeniedModule. No fragment is involved.
 */
package pairing.location.di;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import pairing.location.presenter.PairingActivityNavigator;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LocationDeniedNavigatorFactory implements d0.b.b {
    public final f0.a.a<PairingActivity> activity;

    public LocationDeniedNavigatorFactory(f0.a.a<PairingActivity> activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        PairingActivityNavigator navigator = LocationDeniedModule.provideLocationDeniedNavigator(activity.get());
        // The navigator is passed to c.h.a.b.e.m.m.a.a with a null-return message and is then
        // returned unchanged.
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
