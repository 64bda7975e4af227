/*
 * Dagger factory that builds a new MarketingConsentNavigator on each get, taking the fragment from
 * its provider and delegating to MarketingConsentModule.provideNavigator.
 */
package app.consent.marketing.di;

import app.consent.marketing.MarketingConsentNavigator;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingConsentNavigatorFactory implements Factory<MarketingConsentNavigator> {
    public final Provider<MarketingConsentFragment> fragmentProvider;

    /**
     * The provider itself is stored, not the fragment, so the fragment is looked up again on every
     * get call.
     */
    public MarketingConsentNavigatorFactory(Provider<MarketingConsentFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MarketingConsentNavigator get() {
        MarketingConsentNavigator navigator = MarketingConsentModule.provideNavigator((MarketingConsentFragment) this.fragmentProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
