/*
 * Builds a SettingsCache for each settings type and records every cache it builds in one list.
 * Seven getters pass the registry's own CacheValidator, so those caches share a single expiresAt,
 * and a successful fetch in any one of them restarts the expiry for all seven. The short-lived
 * getter instead gives its cache a new ten-minute validator. Each getter call builds a new cache
 * rather than returning an earlier one, so a caller that needs one shared cache must keep the
 * result.
 */
package c.a.cache;

import app.consent.settings.ConsentCapabilitySettings;
import app.datalocation.settings.DataLocationSettings;
import app.datalogging.settings.ApplicationDataLoggingSettings;
import app.identity.IdentitySettings;
import app.ifttt.model.IftttSettings;
import app.remote.config.HcpDashboardSettings;
import app.remote.config.RemoteControlSettings;
import app.settings.SettingsResponse;

import g0.j.b.g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SettingsCacheRegistry implements NotificationCacheProvider, ProfileCacheProvider, OnboardingCacheProvider, DeviceCacheProvider, RegionCacheProvider, SubscriptionCacheProvider, PrivacyCacheProvider, ShortLivedCacheProvider {
  public final CacheValidator cacheValidator;
  /**
   * Grows by one entry on every getter call, including repeat calls for the same settings type,
   * and holds entries only by their clear method.
   */
  public final List<ClearableCache> caches;

  public SettingsCacheRegistry(CacheValidator cacheValidator) {
    g.d(cacheValidator, "cacheValidator");
    this.cacheValidator = cacheValidator;
    this.caches = new ArrayList<>();
  }

  @Override
  public SettingsCache<IftttSettings> getNotificationCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<IdentitySettings> getProfileCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<RemoteControlSettings> getOnboardingCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<HcpDashboardSettings> getDeviceCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<ConsentCapabilitySettings> getRegionCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<DataLocationSettings> getSubscriptionCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<ApplicationDataLoggingSettings> getPrivacyCache() {
    return createCache(this.cacheValidator);
  }

  @Override
  public SettingsCache<SettingsResponse> getShortLivedCache() {
    // Ten minutes is 600,000 ms, and because the validator is new on each call, this cache's
    // expiry is never shared with another cache.
    return createCache(new CacheValidator(TimeUnit.MINUTES.toMillis(10)));
  }

  /**
   * Registers the cache in caches before handing it out, so every cache returned by a getter is in
   * the list.
   */
  public final <SettingsType> SettingsCache<SettingsType> createCache(CacheValidator validator) {
    SettingsCache<SettingsType> settingsCache = new SettingsCache<>(validator);
    this.caches.add(settingsCache);
    return settingsCache;
  }
}
