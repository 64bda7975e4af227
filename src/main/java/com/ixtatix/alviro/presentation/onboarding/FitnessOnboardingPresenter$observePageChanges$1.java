package com.ixtatix.alviro.presentation.onboarding;

import java.util.List;

import fitness.onboarding.OnboardingPresenter;
import fitness.onboarding.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding's page changed: the pager shows it, and on the last page the button becomes "Get started"
 * (back to "Next" when the user goes back from it).
 */
public final class FitnessOnboardingPresenter$observePageChanges$1 implements Function1<Integer, Unit> {
    public final OnboardingPresenter presenter;

    public FitnessOnboardingPresenter$observePageChanges$1(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Integer index) {
        presenter.view.showPage(index);
        List<?> pages = presenter.pages.getValue();
        OnboardingStep step = presenter.state.getValue();
        if (pages != null && !(step instanceof OnboardingStep.IntroStep)) {
            boolean last = index >= pages.size() - 1;
            if (last && step instanceof OnboardingStep.NextStep) {
                presenter.state.setValue(OnboardingStep.GetStartedStep.INSTANCE);
            } else if (!last && step instanceof OnboardingStep.GetStartedStep) {
                presenter.state.setValue(OnboardingStep.NextStep.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
