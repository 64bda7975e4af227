package app.velnomex.disconnect.navigation;

import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.ui.dialogs.DialogFactory;
import com.ixtatix.velnomex.R;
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

    /**
     * The user confirmed in the dialog: the link to the clinic is deleted (a loader is shown
     * meanwhile), then the disconnect-confirmed screen follows. No connection or a service error
     * is shown in a dialog and the user stays on this screen, still linked.
     */
    public final void onDialogDisconnectButtonClicked() {
        register(this.velnoMexStateModel.disconnect()
                .observeOn(this.schedulersProvider.mainThread())
                .doOnSubscribe(new ShowLoaderConsumer<>(this))
                .doFinally(new HideLoaderAction(this))
                .subscribe(() -> this.navigator.navigableView.getNavController().navigate(
                        R.id.action_velnoMexDisconnectFragment_to_velnoMexDisconnectConfirmedFragment),
                        error -> this.view.dialogManager.show(error instanceof NetworkError.NoNetworkError
                                ? DialogFactory.createNoConnectionDialog(this.view.requireContext())
                                : DialogFactory.createServerSideErrorDialog(this.view.requireContext()))));
    }
}
