package app.di.component;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [OnboardingActivity].
 */
@SuppressWarnings("unused")
public interface OnboardingActivityInjector extends AndroidInjector<OnboardingActivity> {
    /**
     * The factory for the injector.
     */
    interface OnboardingActivityInjectorBuilder extends AndroidInjector.Factory<OnboardingActivity> {

    }
}
