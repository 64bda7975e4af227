/*
 * Yields a new OnboardingViewModel on each get() call through
 * OnboardingModule.provideOnboardingViewModel. The factory holds no state, so the single static
 * INSTANCE can be reused.
 */
package app.onboarding.di;

import app.onboarding.OnboardingViewModel;
import app.util.helpers.CommonHelpers;

public final class OnboardingViewModelFactory implements d0.b.b {

    public static final OnboardingViewModelFactory INSTANCE = new OnboardingViewModelFactory();

    @Override
    public Object get() {
        OnboardingViewModel onboardingViewModel = OnboardingModule.provideOnboardingViewModel();
        CommonHelpers.checkNotNullMessage(onboardingViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return onboardingViewModel;
    }
}
