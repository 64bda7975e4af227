/*
 * Keeps the intro completion flag as a boolean under the key is_onboarding_finished in the
 * supplied SharedPreferences, and all three methods touch only that one key.
 */
package app.hearing.connection2;

import android.content.SharedPreferences;
import app.consent3.IntroCompletionStateRepository;
import app.util.helpers.CommonHelpers;
import g0.j.b.g;

public final class OnboardingPreferences implements IntroCompletionStateRepository {
    public final SharedPreferences preferences;

    public OnboardingPreferences(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    // app.consent3.IntroCompletionStateRepository
    public void setIntroCompleted(boolean isOnboardingComplete) {
        CommonHelpers.setBoolean(this.preferences, "is_onboarding_finished", isOnboardingComplete);
    }

    @Override
    // app.consent3.IntroCompletionStateRepository
    public boolean isIntroCompleted() {
        // A missing key reads as false, so empty preferences and a preferences file after reset
        // both report the intro as not completed.
        return this.preferences.getBoolean("is_onboarding_finished", false);
    }

    @Override
    // app.consent3.IntroCompletionStateRepository
    public void reset() {
        CommonHelpers.removeKey(this.preferences, "is_onboarding_finished");
    }
}
