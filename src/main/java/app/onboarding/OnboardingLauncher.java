/*
 * Decides at start whether to run the onboarding flow, based on a flag in the app settings'
 * SharedPreferences. It subscribes to the coordinator's flow and passes the subscription to the
 * inherited register method.
 */
package app.onboarding;

import app.config.ApplicationSettingsModel;
import app.onboarding.flow.OnboardingCoordinator;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import g0.j.b.g;

public final class OnboardingLauncher extends LifecycleHelper {

    public final OnboardingCoordinator coordinator;
    public final ApplicationSettingsModel applicationSettings;

    public OnboardingLauncher(
            final OnboardingCoordinator coordinator, final ApplicationSettingsModel applicationSettings) {
        g.d(coordinator, "coordinator");
        g.d(applicationSettings, "applicationSettingsModel");
        this.coordinator = coordinator;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public void onStart() {
        // Once onboarding has been shown, go straight on to the next screen
        if (applicationSettings.settingsStorage.sharedPreferences.getBoolean("onbording_was_shown", false)) {
            subscribeOnboarding();
        }
        // Storing true only after the check means an onStart that finds the key absent reads the
        // default false and skips the flow, while every later onStart runs it. The key string here
        // must stay identical to the one read above.
        CommonHelpers.putBoolean(applicationSettings.settingsStorage.sharedPreferences, "onbording_was_shown", true);
    }

    public final void subscribeOnboarding() {
        final io.reactivex.disposables.Disposable disposable = coordinator.buildOnboardingFlow()
                .subscribe();
        register(disposable);
    }
}
