package com.ixtatix.ccs.applicationdatalogging.repository

import c.a.cache.SettingsCache
import app.datalogging.capability.ApplicationDataLoggingConfigurationMapper
import app.datalogging.capability.ApplicationDataLoggingMapper
import app.datalogging.capability.ApplicationDataLoggingSettingsFetcher
import app.datalogging.settings.ApplicationDataLoggingSettings
import app.capability.request.CapabilityRequestMetadataProvider
import c.a.country.CountryResolver
import io.swagger.client.api.CssApi

/**
 * provides the data logging capability settings for the application
 *
 * Application data logging settings are provided through the [SettingsCache]. The country code of
 * the user is fetched before the data logging settings are retrieved.
 */
class ApplicationDataLoggingRepository(
  @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
  @JvmField val capabilityApi: CssApi,
  @JvmField val settingsCache: SettingsCache<ApplicationDataLoggingSettings>,
  @JvmField val userCountryCodeProvider: CountryResolver) {

  /**
   * The fetcher is installed during construction, so the cache has it before anyone can use this
   * repository. The mappers and fetcher receive this instance, and the constructor properties are
   * already assigned by then.
   */
  init {

    /**
     * Provide a pipeline that generates the [ApplicationDataLoggingSettings].
     *
     * First it fetches the country code of the user, then requests the settings for it and maps the
     * response to [ApplicationDataLoggingSettings].
     */
    settingsCache.fetchSettings = {
      userCountryCodeProvider

        .resolveCountry()

        .map(ApplicationDataLoggingConfigurationMapper<Any, app.capability.request.SettingsRequestConfiguration>(this))

        .flatMap(ApplicationDataLoggingSettingsFetcher<Any, Any>(this) as io.reactivex.functions.Function<app.capability.request.SettingsRequestConfiguration, io.reactivex.Single<io.swagger.client.model.CapabilityMetadata>>)

        .map(ApplicationDataLoggingMapper(this))
    }
  }
}
