/*
 * Dagger factory for ConsentFlowPresenter. Each get call pulls the activity, navigator and consent
 * state provider from their providers, hands them to ConsentModule.provideConsentPresenter, and
 * returns a new presenter every time.
 */
package consent.navigation.di;

import com.ixtatix.consent.ui.common.ConsentActivity;

import consent.api.ConsentStateProvider;
import consent.navigation2.ConsentFlowPresenter;
import consent.navigation2.ConsentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentPresenterFactory implements Factory {
    public final Provider<ConsentActivity> activityProvider;
    public final Provider<ConsentNavigator> consentNavigatorProvider;
    public final Provider<ConsentStateProvider> consentStateProviderProvider;

    public ConsentPresenterFactory(
        Provider<ConsentActivity> activityProvider,
        Provider<ConsentNavigator> consentNavigatorProvider,
        Provider<ConsentStateProvider> consentStateProviderProvider) {
        this.activityProvider = activityProvider;
        this.consentNavigatorProvider = consentNavigatorProvider;
        this.consentStateProviderProvider = consentStateProviderProvider;
    }

    @Override
    public Object get() {
        // This factory keeps no instance, so whether the navigator here is shared with other users
        // depends on how consentNavigatorProvider is bound.
        ConsentFlowPresenter provideConsentPresenter = ConsentModule.provideConsentPresenter(
            this.activityProvider.get(),
            this.consentNavigatorProvider.get(),
            this.consentStateProviderProvider.get());
        c.h.a.b.e.m.m.a.a(provideConsentPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsentPresenter;
    }
}
