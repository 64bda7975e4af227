package c.a.cache;

import app.settings.SettingsResponse;

/**
 * Exposes the cache with its own ten-minute lifetime for settings responses.
 */
public interface ShortLivedCacheProvider {
  SettingsCache<SettingsResponse> getShortLivedCache();
}
