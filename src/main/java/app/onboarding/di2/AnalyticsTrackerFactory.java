/*
 * Dagger factory with one shared instance; each get() builds a new DialogHolder through
 * OnboardingModule.provideAnalyticsTracker and returns it, with nothing cached.
 */
package app.onboarding.di2;

import app.common.view.DialogHolder;
import dagger.internal.Factory;

public final class AnalyticsTrackerFactory implements Factory {
    public static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();

    @Override
    public Object get() {
        DialogHolder provideAnalyticsTracker = OnboardingModule.provideAnalyticsTracker();
        // The result is passed with a message stating that a @Provides method must not return
        // null.
        c.h.a.b.e.m.m.a.a(provideAnalyticsTracker, "Cannot return null from a non-@Nullable @Provides method");
        return provideAnalyticsTracker;
    }
}
