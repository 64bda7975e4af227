/*
 * Builds a PairingPresenter on every get() call from four held sources: the fragment, the pairing
 * controller, the location state controller and the navigator. It calls get() on each source in
 * argument order and passes the values to PairingModule.providePairingPresenter.
 */
package pairing.list.di;

import app.location.state.LocationStateController;
import app.pairing.PairingController;
import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;
import app.pairing.ui.nav.PairingNavigator;
import pairing.list.PairingPresenter;

@SuppressWarnings({"unchecked","rawtypes"})
public final class PairingPresenterFactory implements d0.b.b {
    public final f0.a.a<PairingListFragment> view;
    public final f0.a.a<PairingController> model;
    public final f0.a.a<LocationStateController> permissionModel;
    public final f0.a.a<PairingNavigator> navigator;

    public PairingPresenterFactory(f0.a.a<PairingListFragment> view, f0.a.a<PairingController> model, f0.a.a<LocationStateController> permissionModel, f0.a.a<PairingNavigator> navigator) {
        this.view = view;
        this.model = model;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        // This class caches nothing, so each source's get() runs again on every call. Whether two
        // presenters share a navigator depends on what the navigator source returns.
        PairingPresenter presenter = PairingModule.providePairingPresenter(view.get(), model.get(), permissionModel.get(), navigator.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
