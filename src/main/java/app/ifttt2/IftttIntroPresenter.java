package app.ifttt2;

import app.ui.base.LifecycleHelper;
import app.consent3.IntroCompletionSaver;
import app.ifttt.query.IftttManager;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

/**
 * The consumers in this package read view and navigator directly from these fields rather than
 * through methods.
 */
public final class IftttIntroPresenter extends LifecycleHelper {
    public final IftttIntroFragment view;
    public final IftttIntroScreen navigator;
    public final IftttManager settingsModel;
    public final NetworkStatusGate networkChangeModel;
    public final IntroCompletionSaver featureIntroCompletionStateModel;
    public final SchedulersProvider schedulersProvider;

    /**
     * The parameter order differs from the field order, since the settings model comes before the
     * intro screen, so callers must pass arguments in this order.
     */
    public IftttIntroPresenter(
            IftttIntroFragment view,
            IftttManager iftttSettingsModel,
            IftttIntroScreen iftttIntroNavigator,
            NetworkStatusGate networkChangeModel,
            IntroCompletionSaver featureIntroCompletionStateModel,
            SchedulersProvider schedulersProvider) {
        this.view = view;
        this.settingsModel = iftttSettingsModel;
        this.navigator = iftttIntroNavigator;
        this.networkChangeModel = networkChangeModel;
        this.featureIntroCompletionStateModel = featureIntroCompletionStateModel;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * "Get started": the intro counts as seen; with a connection the loader goes on (consents,
     * sign-in, the IFTTT settings), without one the no-connection dialog shows.
     */
    public final void onGetStartedClicked() {
        featureIntroCompletionStateModel.markIntroCompleted();
        register(networkChangeModel.checkConnected().observeOn(schedulersProvider.mainThread())
                .subscribe(new IftttConnectionConsumer<>(this), new IftttErrorConsumer<>(this)));
    }

    /** "Read more": opens the read-more page named by the IFTTT settings of the capability service. */
    public final void onReadMoreClicked() {
        register(settingsModel.fetchSettings().observeOn(schedulersProvider.mainThread())
                .subscribe(new IftttWebPageConsumer<>(this), new IftttErrorConsumer<>(this)));
    }
}
