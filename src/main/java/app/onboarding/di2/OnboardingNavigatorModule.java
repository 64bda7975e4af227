/*
 * Builds an OnboardingNavigator from a ConsentComponent and the onboarding fragment: it passes the
 * component's presenterForHost and createDismissible results for that fragment, plus the fragment
 * itself.
 */
package app.onboarding.di2;

import fitness.onboarding.OnboardingNavigator;
import app.consent2.ConsentComponent;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import g0.j.b.g;

public abstract class OnboardingNavigatorModule {

    public static final OnboardingNavigator provideOnboardingNavigator(ConsentComponent navigatorProvider, FitnessOnboardingFragment view) {
        g.d(navigatorProvider, "navigatorProvider");
        g.d(view, "view");
        // Java evaluates arguments left to right, so presenterForHost runs before
        // createDismissible.
        return new OnboardingNavigator(navigatorProvider.presenterForHost(view), navigatorProvider.createDismissible(view), view);
    }
}
