/*
 * Supplies the ActivityHolder for the onboarding activity, so code that depends on the holder
 * receives that specific activity type.
 */
package linking.onboarding.activity.di;

import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;

import g0.j.b.g;
import linking.onboarding.activity.ActivityHolder;

public abstract class ActivityModule {

    public static final ActivityHolder activityHolder(LinkingOnboardingActivity activity) {
        g.d(activity, "activity");
        return new ActivityHolder(activity);
    }
}
