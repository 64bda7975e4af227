/*
 * Builds the OnboardingPageProvider on each get() call from the AvailabilityChecker that its held
 * source yields, by way of OnboardingBindingModule.providePageProvider. It passes the provider to
 * CommonHelpers.checkNotNullMessage before returning it.
 */
package app.onboarding.di;

import app.zenlelix.AvailabilityChecker;
import app.onboarding.OnboardingPageProvider;
import app.util.helpers.CommonHelpers;

public final class OnboardingPageProviderFactory implements d0.b.b {

    public final f0.a.a<AvailabilityChecker> zenleLixProvider;

    public OnboardingPageProviderFactory(f0.a.a<AvailabilityChecker> zenleLixProvider) {
        this.zenleLixProvider = zenleLixProvider;
    }

    @Override
    public Object get() {
        // The checker passed in here is the one the built provider queries each time pages are
        // created.
        OnboardingPageProvider pageProvider = OnboardingBindingModule.providePageProvider(zenleLixProvider.get());
        CommonHelpers.checkNotNullMessage(pageProvider, "Cannot return null from a non-@Nullable @Provides method");
        return pageProvider;
    }

}
