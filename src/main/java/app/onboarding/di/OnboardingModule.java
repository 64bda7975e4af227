/*
 * Static factory methods for the onboarding objects: the BLE model, the coordinator, the navigator
 * and the view model. Each method constructs a new instance per call. The methods that take
 * parameters first pass each argument, with its name, to g.d. The factory classes in this package
 * call these methods from their get().
 */
package app.onboarding.di;

import app.ble.BleServiceDependencies;
import app.consent.DataLoggingConsentReader;
import app.zenlelix.AvailabilityChecker;
import app.onboarding.OnboardingViewModel;
import app.onboarding.flow.OnboardingCoordinator;
import app.onboarding.flow.OnboardingNavigator;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;

import g0.j.b.g;

public abstract class OnboardingModule {

    public static BleServiceDependencies provideOnboardingModel(
            BleServiceRepository bleServiceRepository,
            SchedulersProvider schedulersProvider) {
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        // The coordinator later reads this object's bleService and schedulers fields to run the
        // pairing query on schedulers.background().
        return new BleServiceDependencies(bleServiceRepository, schedulersProvider);
    }

    public static OnboardingCoordinator provideOnboardingCoordinator(
            BleServiceDependencies onboardingModel,
            DataLoggingConsentReader dataLoggingConsentStateProvider,
            AvailabilityChecker zenleLixProvider,
            OnboardingNavigator onboardingNavigator,
            SchedulersProvider schedulersProvider) {
        g.d(onboardingModel, "onboardingModel");
        g.d(dataLoggingConsentStateProvider, "dataLoggingConsentStateProvider");
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(onboardingNavigator, "onboardingNavigator");
        g.d(schedulersProvider, "schedulersProvider");
        return new OnboardingCoordinator(onboardingModel, dataLoggingConsentStateProvider,
                zenleLixProvider, onboardingNavigator, schedulersProvider);
    }

    /**
     * The navigator only wraps the activity; the coordinator uses it to find the navigation host
     * and to start activities.
     */
    public static OnboardingNavigator provideOnboardingNavigator(OnboardingActivity activity) {
        g.d(activity, "activity");
        return new OnboardingNavigator(activity);
    }

    /**
     * This method takes no arguments, so its factory needs no sources and can be a single shared
     * INSTANCE.
     */
    public static OnboardingViewModel provideOnboardingViewModel() {
        return new OnboardingViewModel();
    }
}
