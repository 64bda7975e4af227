package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * Layout ids of the hearing-fitness screens, read from the app's R class.
 */
public final class LayoutIds {
    public static final int fragment_fitness_onboarding = R.layout.fragment_fitness_onboarding;
    public static final int fitness_onboarding_view = R.layout.fitness_onboarding_view;

    private LayoutIds() {
    }
}
