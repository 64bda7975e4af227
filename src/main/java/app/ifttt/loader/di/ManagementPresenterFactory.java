/*
 * Dagger factory for the IFTTT management presenter. It stores one provider per dependency. On
 * every get() it resolves the fragment, IFTTT manager, network gate, navigator and schedulers in
 * that order, passes them to IftttManagementModule.provideManagementPresenter and throws on a null
 * result. Nothing is resolved at construction, so the factory can exist before the fragment does.
 */
package app.ifttt.loader.di;

import app.ifttt.query.IftttManager;
import app.ifttt2.IftttManagementNavigator;
import app.ifttt2.IftttManagementPresenter;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementPresenterFactory implements Factory<IftttManagementPresenter> {
    public final Provider<IftttManagementFragment> fragmentProvider;
    public final Provider<IftttManager> iftttManagerProvider;
    public final Provider<NetworkStatusGate> networkGateProvider;
    public final Provider<IftttManagementNavigator> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The parameter order matches the module method's argument order: view, manager, network gate,
     * navigator, schedulers.
     */
    public ManagementPresenterFactory(
            Provider<IftttManagementFragment> fragmentProvider,
            Provider<IftttManager> iftttManagerProvider,
            Provider<NetworkStatusGate> networkGateProvider,
            Provider<IftttManagementNavigator> navigatorProvider,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.iftttManagerProvider = iftttManagerProvider;
        this.networkGateProvider = networkGateProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public IftttManagementPresenter get() {
        // Each call builds a new presenter from freshly resolved dependencies, so callers that
        // want one presenter per screen must hold on to the result.
        IftttManagementPresenter presenter = IftttManagementModule.provideManagementPresenter(
                this.fragmentProvider.get(),
                iftttManagerProvider.get(),
                networkGateProvider.get(),
                navigatorProvider.get(),
                schedulersProvider.get()
        );
        CommonHelpers.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
