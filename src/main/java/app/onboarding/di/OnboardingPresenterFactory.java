/*
 * Builds an OnboardingLauncher on each get() call from a coordinator and the application settings
 * pulled from its two held sources, via OnboardingBindingModule.providePresenter. It passes the
 * launcher to CommonHelpers.checkNotNullMessage before returning it.
 */
package app.onboarding.di;

import app.config.ApplicationSettingsModel;
import app.onboarding.OnboardingLauncher;
import app.onboarding.flow.OnboardingCoordinator;
import app.util.helpers.CommonHelpers;

public final class OnboardingPresenterFactory implements d0.b.b {
    public final f0.a.a<OnboardingCoordinator> onboardingCoordinatorProvider;
    public final f0.a.a<ApplicationSettingsModel> applicationSettingsProvider;

    public OnboardingPresenterFactory(f0.a.a<OnboardingCoordinator> onboardingCoordinatorProvider,
                                      f0.a.a<ApplicationSettingsModel> applicationSettingsProvider) {
        this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
    }

    @Override
    public Object get() {
        // The launcher keeps both objects for its lifetime: the coordinator to run the flow, and
        // the settings to read and write the shown flag.
        OnboardingLauncher presenter = OnboardingBindingModule.providePresenter(
                onboardingCoordinatorProvider.get(), applicationSettingsProvider.get());
        CommonHelpers.checkNotNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
