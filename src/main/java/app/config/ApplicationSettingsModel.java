package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application's own settings: whether the onboarding was shown (key "onbording_was_shown",
 * written by OnboardingLauncher).
 */
public final class ApplicationSettingsModel {
    public final SettingsStorage settingsStorage;

    public ApplicationSettingsModel(Context context) {
        this.settingsStorage = new SettingsStorage(
                context.getSharedPreferences("application_settings", Context.MODE_PRIVATE));
    }

    public final boolean loadOnboardingWasShown() {
        return settingsStorage.sharedPreferences.getBoolean("onbording_was_shown", false);
    }

    /** The preferences the settings are kept in. */
    public static final class SettingsStorage {
        public final SharedPreferences sharedPreferences;

        public SettingsStorage(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }
    }
}
