/*
 * Builds a PairingNavigator on every get() call. It reads the fragment and the activity from its
 * two held sources and passes them to PairingModule.providePairingNavigator.
 */
package pairing.list.di;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;
import app.pairing.ui.nav.PairingNavigator;

@SuppressWarnings({"unchecked","rawtypes"})
public final class PairingNavigatorFactory implements d0.b.b {
    public final f0.a.a<PairingListFragment> view;
    public final f0.a.a<PairingActivity> activity;

    public PairingNavigatorFactory(f0.a.a<PairingListFragment> view, f0.a.a<PairingActivity> activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Object get() {
        PairingNavigator navigator = PairingModule.providePairingNavigator(view.get(), activity.get());
        // The navigator is passed to c.h.a.b.e.m.m.a.a along with a message about returning null,
        // and that same object is then returned.
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
