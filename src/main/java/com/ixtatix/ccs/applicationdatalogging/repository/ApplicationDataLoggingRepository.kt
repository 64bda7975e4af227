package com.ixtatix.ccs.applicationdatalogging.repository

import c.a.cache.SettingsCache
import app.datalogging.capability.ApplicationDataLoggingConfigurationMapper
import app.datalogging.capability.ApplicationDataLoggingMapper
import app.datalogging.capability.ApplicationDataLoggingSettingsFetcher
import app.datalogging.settings.ApplicationDataLoggingSettings
import app.capability.request.CapabilityRequestMetadataProvider
import com.app.country.CountryResolver
import io.swagger.client.api.CssApi

/**
 * provides the data logging capability settings for the application
 *
 * Application data logging settings are provided through the [SettingsCache]. The country code of
 * the user is fetched before the data logging settings are retrieved.
 */
class ApplicationDataLoggingRepository(
  val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
  val capabilityApi: CssApi,
  val settingsCache: SettingsCache<ApplicationDataLoggingSettings>,
  val userCountryCodeProvider: CountryResolver) {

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

        .map(ApplicationDataLoggingConfigurationMapper(this))

        .flatMap(ApplicationDataLoggingSettingsFetcher(this))

        .map(ApplicationDataLoggingMapper(this))
    }
  }
}
