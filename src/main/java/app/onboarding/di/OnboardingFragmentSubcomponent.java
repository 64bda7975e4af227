/*
 * Declares an interface, with a nested Builder, that extend d0.a.a types parameterised with
 * OnboardingFragment.
 */
package app.onboarding.di;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingFragment;

public interface OnboardingFragmentSubcomponent extends d0.a.a<OnboardingFragment> {

    interface Builder extends d0.a.a.b<OnboardingFragment> { }
}
