/*
 * Static factory methods that build the onboarding launcher and the page provider from their
 * dependencies. OnboardingPresenterFactory and OnboardingPageProviderFactory call them from their
 * get() methods.
 */
package app.onboarding.di;

import app.zenlelix.AvailabilityChecker;
import app.config.ApplicationSettingsModel;
import app.onboarding.FeatureOnboardingPageProvider;
import app.onboarding.OnboardingLauncher;
import app.onboarding.OnboardingPageProvider;
import app.onboarding.flow.OnboardingCoordinator;

import g0.j.b.g;

public abstract class OnboardingBindingModule {

    public static OnboardingLauncher providePresenter(
            OnboardingCoordinator onboardingCoordinator, ApplicationSettingsModel applicationSettings) {
        g.d(onboardingCoordinator, "onboardingCoordinator");
        g.d(applicationSettings, "applicationSettingsModel");
        return new OnboardingLauncher(onboardingCoordinator, applicationSettings);
    }

    /**
     * Returns the provider typed as the OnboardingPageProvider interface, so callers only see
     * createPages and the choice of FeatureOnboardingPageProvider stays here.
     */
    public static OnboardingPageProvider providePageProvider(AvailabilityChecker zenleLixProvider) {
        g.d(zenleLixProvider, "zenleLixProvider");
        return new FeatureOnboardingPageProvider(zenleLixProvider);
    }
}
