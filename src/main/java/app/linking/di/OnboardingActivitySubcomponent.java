/*
 * Dagger Android injector for LinkingOnboardingActivity, with a nested factory that creates it
 * from the activity instance.
 */
package app.linking.di;

import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import dagger.android.AndroidInjector;

public interface OnboardingActivitySubcomponent extends AndroidInjector<LinkingOnboardingActivity> {

  interface OnboardingActivitySubcomponentBuilder extends AndroidInjector.Factory<LinkingOnboardingActivity> {

  }
}
