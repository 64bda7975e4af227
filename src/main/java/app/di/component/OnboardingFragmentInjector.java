/*
 * Dagger Android injector for FitnessOnboardingFragment; the nested Builder is the
 * AndroidInjector.Factory whose create call yields it.
 */
package app.di.component;

import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;

import dagger.android.AndroidInjector;

public interface OnboardingFragmentInjector extends AndroidInjector<FitnessOnboardingFragment> {

    public interface Builder extends AndroidInjector.Factory<FitnessOnboardingFragment> {
    }
}
