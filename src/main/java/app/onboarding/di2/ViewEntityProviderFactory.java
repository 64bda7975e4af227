/*
 * Dagger factory with one shared instance; each get() asks
 * OnboardingModule.provideViewEntityProvider for a new OnboardingPageProvider and returns it
 * without caching.
 */
package app.onboarding.di2;

import fitness.onboarding.OnboardingPageProvider;
import dagger.internal.Factory;

public final class ViewEntityProviderFactory implements Factory {
    public static final ViewEntityProviderFactory INSTANCE = new ViewEntityProviderFactory();

    @Override
    public Object get() {
        OnboardingPageProvider provideViewEntityProvider = OnboardingModule.provideViewEntityProvider();
        // Passed with the message that a non-@Nullable @Provides method cannot return null.
        c.h.a.b.e.m.m.a.a(provideViewEntityProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewEntityProvider;
    }
}
