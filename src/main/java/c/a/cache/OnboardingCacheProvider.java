package c.a.cache;

import app.remote.config.RemoteControlSettings;

/**
 * Supplies the SettingsCache that holds RemoteControlSettings values.
 */
public interface OnboardingCacheProvider {
  SettingsCache<RemoteControlSettings> getOnboardingCache();
}
