package c.a.cache;

import app.datalocation.settings.DataLocationSettings;

/**
 * Exposes the cache holding data location settings.
 */
public interface SubscriptionCacheProvider {
  SettingsCache<DataLocationSettings> getSubscriptionCache();
}
