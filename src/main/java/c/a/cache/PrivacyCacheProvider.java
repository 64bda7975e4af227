package c.a.cache;

import app.datalogging.settings.ApplicationDataLoggingSettings;

/**
 * Supplies the SettingsCache that holds ApplicationDataLoggingSettings values.
 */
public interface PrivacyCacheProvider {
  SettingsCache<ApplicationDataLoggingSettings> getPrivacyCache();
}
