package c.a.cache;

import app.ifttt.model.IftttSettings;

/**
 * Supplies the SettingsCache that holds IftttSettings values.
 */
public interface NotificationCacheProvider {
  SettingsCache<IftttSettings> getNotificationCache();
}
