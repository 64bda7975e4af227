/*
 * Builds an OnboardingNavigator on each get() call from the activity that its held source yields,
 * via OnboardingModule.provideOnboardingNavigator. It passes the navigator to
 * CommonHelpers.checkNotNullMessage before returning it.
 */
package app.onboarding.di;

import app.onboarding.flow.OnboardingNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;

public final class OnboardingNavigatorFactory implements d0.b.b {
    public final f0.a.a<OnboardingActivity> activityProvider;

    public OnboardingNavigatorFactory(f0.a.a<OnboardingActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        OnboardingNavigator navigator = OnboardingModule.provideOnboardingNavigator(activityProvider.get());
        CommonHelpers.checkNotNullMessage(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
