package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * View and navigation ids of the hearing-fitness screens, read from the app's R class.
 */
public final class ViewIds {
    public static final int action_fitnessLoaderFragment_to_fitnessOnboardingFragment = R.id.action_fitnessLoaderFragment_to_fitnessOnboardingFragment;
    public static final int action_fitnessLoaderFragment_to_fitnessFragment = R.id.action_fitnessLoaderFragment_to_fitnessFragment;

    public static final int action_fitnessOnboardingFragment_to_fitnessFragment = R.id.action_fitnessOnboardingFragment_to_fitnessFragment;
    public static final int action_fitnessOnboardingFragment_to_fitnessLoaderFragment = R.id.action_fitnessOnboardingFragment_to_fitnessLoaderFragment;
    public static final int fitnessOnboardingViewPager = R.id.fitnessOnboardingViewPager;
    public static final int fitnessOnboardingButton = R.id.fitnessOnboardingButton;
    public static final int fitnessOnboardingTitle = R.id.fitnessOnboardingTitle;
    public static final int fitnessOnboardingDescription = R.id.fitnessOnboardingDescription;

    private ViewIds() {
    }
}
