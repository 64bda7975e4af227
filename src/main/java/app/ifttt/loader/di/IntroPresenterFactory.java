/*
 * Dagger factory for the IFTTT intro presenter. It holds one provider per presenter dependency. On
 * each get() it resolves all six in constructor order, hands them to
 * IftttIntroModule.provideIntroPresenter and throws on a null result. Nothing is resolved in the
 * constructor, so the factory can be wired before the fragment or its context exists, and
 * resolution happens only when a presenter is requested.
 */
package app.ifttt.loader.di;

import app.consent3.IntroCompletionSaver;
import app.ifttt.query.IftttManager;
import app.ifttt2.IftttIntroScreen;
import app.ifttt2.IftttIntroPresenter;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroPresenterFactory implements Factory<IftttIntroPresenter> {
    public final Provider<IftttIntroFragment> fragmentProvider;
    public final Provider<IftttManager> iftttManagerProvider;
    public final Provider<IftttIntroScreen> navigatorProvider;
    public final Provider<NetworkStatusGate> networkGateProvider;
    public final Provider<IntroCompletionSaver> completionSaverProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public IntroPresenterFactory(
            Provider<IftttIntroFragment> fragmentProvider,
            Provider<IftttManager> iftttManagerProvider,
            Provider<IftttIntroScreen> navigatorProvider,
            Provider<NetworkStatusGate> networkGateProvider,
            Provider<IntroCompletionSaver> completionSaverProvider,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.iftttManagerProvider = iftttManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.networkGateProvider = networkGateProvider;
        this.completionSaverProvider = completionSaverProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public IftttIntroPresenter get() {
        // Arguments are evaluated left to right, so the fragment provider runs first, and a
        // provider that throws stops creation before the module method is called.
        IftttIntroPresenter presenter = IftttIntroModule.provideIntroPresenter(
                this.fragmentProvider.get(),
                iftttManagerProvider.get(),
                navigatorProvider.get(),
                networkGateProvider.get(),
                completionSaverProvider.get(),
                schedulersProvider.get()
        );
        // Each get() builds a new presenter from freshly resolved dependencies, so a screen that
        // needs one presenter must keep the returned instance.
        CommonHelpers.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
