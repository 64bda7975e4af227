/*
 * Handles the device-support check started in OnboardingPresenter.onStart. It picks which pages to
 * show and which button step to start in.
 */
package fitness.onboarding;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class FitnessSupportHandler<T> implements Consumer {
    public final OnboardingPresenter presenter;

    public FitnessSupportHandler(OnboardingPresenter onboardingPresenter) {
        this.presenter = onboardingPresenter;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        OnboardingPresenter onboardingPresenter = this.presenter;
        Intrinsics.a((Object) bool, "isFitnessSupported");
        // Demo mode takes the supported branch even on an unsupported device. The normal pages are
        // shown with a "next" step, otherwise the single non-compatible page with the intro step.
        if (bool.booleanValue() || onboardingPresenter.applicationModeProvider.isDemo()) {
            // Pages are set before state, so observers of the step see the matching page list
            // already in place.
            onboardingPresenter.pages.setValue(onboardingPresenter.viewEntityProvider.pages);
            onboardingPresenter.state.setValue(OnboardingStep.NextStep.INSTANCE);
            return;
        }
        onboardingPresenter.pages.setValue(onboardingPresenter.viewEntityProvider.noncompatiblePages);
        onboardingPresenter.state.setValue(OnboardingStep.IntroStep.INSTANCE);
    }
}
