package c.a.cache;

import app.identity.IdentitySettings;

/**
 * Supplies the SettingsCache that holds IdentitySettings values.
 */
public interface ProfileCacheProvider {
  SettingsCache<IdentitySettings> getProfileCache();
}
