package app.velnomex.disconnect.navigation;

import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.velnomex.disconnect.presentation.VelnoMexDisconnectFragment;

import g0.j.b.g;

/**
 * ShowLoaderConsumer and HideLoaderAction read view directly to reach its child fragment manager,
 * so view must stay a Fragment.
 */
public final class DisconnectPresenter extends LifecycleHelper {
    public final VelnoMexDisconnectFragment view;
    public final PendingLinkingCodeStore velnoMexStateModel;
    public final DisconnectNavigator navigator;
    public final SchedulersProvider schedulersProvider;

    public DisconnectPresenter(VelnoMexDisconnectFragment view, PendingLinkingCodeStore velnoMexStateModel, DisconnectNavigator navigator, SchedulersProvider schedulersProvider) {
        super();
        // Every argument goes through g.d before any field is assigned.
        g.d(view, "view");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.velnoMexStateModel = velnoMexStateModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }
}
