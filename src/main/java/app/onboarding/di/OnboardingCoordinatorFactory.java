/*
 * Builds an OnboardingCoordinator on each get() call by pulling every dependency from its held
 * source and passing them to OnboardingModule.provideOnboardingCoordinator. The five fields are
 * set once in the constructor and only read afterwards. The result goes through
 * CommonHelpers.checkNotNullMessage before it is returned as Object.
 */
package app.onboarding.di;

import app.ble.BleServiceDependencies;
import app.consent.DataLoggingConsentReader;
import app.zenlelix.AvailabilityChecker;
import app.onboarding.flow.OnboardingCoordinator;
import app.onboarding.flow.OnboardingNavigator;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

public final class OnboardingCoordinatorFactory implements d0.b.b {
    /**
     * Supplies the BleServiceDependencies that the coordinator uses as its model for the pairing
     * query.
     */
    public final f0.a.a<BleServiceDependencies> onboardingModelProvider;
    public final f0.a.a<DataLoggingConsentReader> dataLoggingConsentStateProvider;
    public final f0.a.a<AvailabilityChecker> zenleLixProvider;
    public final f0.a.a<OnboardingNavigator> onboardingNavigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public OnboardingCoordinatorFactory(f0.a.a<BleServiceDependencies> onboardingModelProvider,
                                        f0.a.a<DataLoggingConsentReader> dataLoggingConsentStateProvider,
                                        f0.a.a<AvailabilityChecker> zenleLixProvider,
                                        f0.a.a<OnboardingNavigator> onboardingNavigatorProvider,
                                        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.onboardingModelProvider = onboardingModelProvider;
        this.dataLoggingConsentStateProvider = dataLoggingConsentStateProvider;
        this.zenleLixProvider = zenleLixProvider;
        this.onboardingNavigatorProvider = onboardingNavigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new coordinator, because provideOnboardingCoordinator constructs one
        // each time. The sources are asked in the order of that method's parameters.
        OnboardingCoordinator coordinator = OnboardingModule.provideOnboardingCoordinator(
                onboardingModelProvider.get(), dataLoggingConsentStateProvider.get(), zenleLixProvider.get(), onboardingNavigatorProvider.get(), schedulersProvider.get());
        CommonHelpers.checkNotNullMessage(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}
