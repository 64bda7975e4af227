/*
 * Click handler for the onboarding button, which acts on the presenter's current step.
 */
package fitness.onboarding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.fitness.ViewIds;
import app.util.helpers.CommonHelpers;

import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;

import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

public final class NextButtonClickListener implements View.OnClickListener {

    public final FitnessOnboardingFragment fragment;

    public NextButtonClickListener(FitnessOnboardingFragment fitnessOnboardingFragment) {
        this.fragment = fitnessOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingPresenter presenter = this.fragment.getLifecycleHelper();
        OnboardingStep onboardingStep = presenter.state.getValue();
        // On the final step, demo mode jumps straight to the fitness screen. Otherwise the intro
        // is marked complete and a connectivity check runs, and ConnectedStateHandler either
        // navigates on or shows a dialog.
        if (onboardingStep instanceof OnboardingStep.GetStartedStep) {
            if (presenter.applicationModeProvider.isDemo()) {
                CommonHelpers.navigateSafely(presenter.navigator.navigableView, ViewIds.action_fitnessOnboardingFragment_to_fitnessFragment, 0, null, 6);
            } else {
                // This is marked before the connectivity result arrives, so it stays marked even
                // if the device turns out to be offline.
                presenter.featureIntroCompletionStateModel.markIntroCompleted();
                Disposable disposable = presenter.networkChangeModel.checkConnected().subscribe(new ConnectedStateHandler(presenter));
                Intrinsics.a((Object) disposable, "networkChangeModel.curre…      }\n                }");
                // The subscription is registered with the presenter so it is kept alongside the
                // presenter's other subscriptions.
                presenter.register(disposable);
            }
        } else if (onboardingStep instanceof OnboardingStep.NextStep) {
            MutableLiveData<Integer> mutableLiveData = presenter.pageIndex;
            Integer value = mutableLiveData.getValue();
            // An unset index counts as page 0, so the first click sets it to 1.
            if (value == null) {
                value = 0;
            }
            mutableLiveData.setValue(value.intValue() + 1);
        }
    }
}
