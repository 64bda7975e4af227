/*
 * Dagger factory for the loader fragment's presenter. Each get reads the fragment, the pending
 * linking code store, a DestinationNavigator, the composite navigator and the schedulers from
 * their providers, then builds a new LinkingOnboardingLoaderPresenter. Nothing is stored between
 * calls, so each get repeats every lookup and yields a separate presenter.
 */
package linking.onboarding.loader.di;

import app.consent3.DestinationNavigator;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import dagger.internal.Factory;
import g0.j.b.g;
import javax.inject.Provider;
import linking.onboarding.navigation.CompositeLinkingNavigator;

import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderFragment;
import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderPresenter;

public final class LoaderPresenterFactory implements Factory<LinkingOnboardingLoaderPresenter> {

    public LoaderPresenterFactory(Provider<LinkingOnboardingLoaderFragment> fragmentProvider, Provider<PendingLinkingCodeStore> clinicStateProvider, Provider<DestinationNavigator> reentryResolverProvider, Provider<CompositeLinkingNavigator> navigatorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.clinicStateProvider = clinicStateProvider;
        this.reentryResolverProvider = reentryResolverProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public final Provider<LinkingOnboardingLoaderFragment> fragmentProvider;

    @Override
    public LinkingOnboardingLoaderPresenter get() {
        LinkingOnboardingLoaderFragment fragment = this.fragmentProvider.get();
        PendingLinkingCodeStore velnoMexStateModel = this.clinicStateProvider.get();
        DestinationNavigator reentryDestinationResolver = this.reentryResolverProvider.get();
        CompositeLinkingNavigator navigator = this.navigatorProvider.get();
        SchedulersProvider schedulers = this.schedulersProvider.get();
        g.d(fragment, "fragment");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(reentryDestinationResolver, "reentryDestinationResolver");
        g.d(navigator, "navigator");
        g.d(schedulers, "schedulersProvider");
        // The fragment fills both of the first two parameters, so one object plays both roles the
        // presenter's constructor keeps apart; the remaining arguments follow the order in which
        // they are fetched above.
        LinkingOnboardingLoaderPresenter presenter = new LinkingOnboardingLoaderPresenter(fragment, fragment, velnoMexStateModel, reentryDestinationResolver, navigator, schedulers);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    /**
     * Field names differ from the types they supply: clinicStateProvider yields the
     * PendingLinkingCodeStore and reentryResolverProvider yields the DestinationNavigator, in the
     * constructor's parameter order.
     */
    public final Provider<PendingLinkingCodeStore> clinicStateProvider;
    public final Provider<DestinationNavigator> reentryResolverProvider;
    public final Provider<CompositeLinkingNavigator> navigatorProvider;

    public final Provider<SchedulersProvider> schedulersProvider;
}
