package c.a.cache;

import app.consent.settings.ConsentCapabilitySettings;

/**
 * Supplies the SettingsCache that holds ConsentCapabilitySettings values.
 */
public interface RegionCacheProvider {
  SettingsCache<ConsentCapabilitySettings> getRegionCache();
}
