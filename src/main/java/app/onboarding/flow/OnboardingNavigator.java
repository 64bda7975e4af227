/*
 * Holds the OnboardingActivity that OnboardingCoordinator navigates from and uses to start
 * MainActivity or PairingActivity.
 */
package app.onboarding.flow;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;

import g0.j.b.g;

public final class OnboardingNavigator {
    public final OnboardingActivity activity;

    public OnboardingNavigator(final OnboardingActivity activity) {
        g.d(activity, "activity");
        this.activity = activity;
    }

}
