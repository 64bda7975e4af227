/*
 * Dagger factory that, on each get, fetches the current LinkingOnboardingActivity and wraps it in
 * a new ActivityHolder through ActivityModule. Nothing is cached, so every call builds a fresh
 * holder.
 */
package linking.onboarding.activity.di;

import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import linking.onboarding.activity.ActivityHolder;

public final class ActivityHolderProvider implements Factory<ActivityHolder> {

    public final Provider<LinkingOnboardingActivity> activityProvider;

    public ActivityHolderProvider(Provider<LinkingOnboardingActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityHolder get() {
        // The activity is requested from its provider when get runs, not when the factory is
        // constructed.
        ActivityHolder activityHolder = ActivityModule.activityHolder(activityProvider.get());
        c.h.a.b.e.m.m.a.a(activityHolder, "Cannot return null from a non-@Nullable @Provides method");
        return activityHolder;
    }
}
