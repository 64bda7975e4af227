/*
 * Dagger factory that builds a new MarketingConsentPresenter on each get. It asks each of its four
 * providers for a value and passes the values, in constructor order, to
 * MarketingConsentModule.providePresenter, which checks them for null.
 */
package app.consent.marketing.di;

import consent.api.ConsentUpdater;
import app.consent.marketing.MarketingConsentNavigator;
import app.consent.marketing.MarketingConsentPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingConsentPresenterFactory implements Factory<MarketingConsentPresenter> {
    /**
     * The providers are queried only inside get, once per call, in the order fragment, navigator,
     * updater, schedulers.
     */
    public final Provider<MarketingConsentFragment> fragmentProvider;
    public final Provider<MarketingConsentNavigator> navigatorProvider;
    public final Provider<ConsentUpdater> consentStateChangerProvider;
    public final Provider<SchedulersProvider> schedulersProviderProvider;

    /**
     * Only the providers are stored here; no value is fetched until get runs.
     */
    public MarketingConsentPresenterFactory(Provider<MarketingConsentFragment> fragmentProvider, Provider<MarketingConsentNavigator> navigatorProvider, Provider<ConsentUpdater> consentStateChangerProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.consentStateChangerProvider = consentStateChangerProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public MarketingConsentPresenter get() {
        // Nothing is cached, so two get calls produce two presenters, and each call asks
        // navigatorProvider for a navigator again.
        MarketingConsentPresenter presenter = MarketingConsentModule.providePresenter((MarketingConsentFragment) this.fragmentProvider.get(), (MarketingConsentNavigator) this.navigatorProvider.get(), (ConsentUpdater) this.consentStateChangerProvider.get(), (SchedulersProvider) this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
