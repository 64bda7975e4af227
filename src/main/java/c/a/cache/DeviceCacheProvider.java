package c.a.cache;

import app.remote.config.HcpDashboardSettings;

/**
 * Supplies the SettingsCache that holds HcpDashboardSettings values.
 */
public interface DeviceCacheProvider {
  SettingsCache<HcpDashboardSettings> getDeviceCache();
}
