package com.ixtatix.ccs.consent.repository

import c.a.cache.SettingsCache
import app.consent.capability.ConsentCapabilityFetcher
import app.consent.capability.ConsentCapabilityMapper
import app.consent.settings.ConsentCapabilitySettings
import app.capability.request.CapabilityRequestMetadataProvider
import app.capability.request.SettingsRequestConfiguration
import c.a.country.CountryResolver
import com.ixtatix.domain.datalocation.CountryCode
import io.reactivex.Single
import io.swagger.client.api.CssApi

/**
 * The consent capability
 *
 * To publicly expose the consent capability settings there are multiple steps to be executed, as
 * the [ConsentCapabilitySettings] of the current [CountryCode] must be requested from the CCS.
 * Therefor the country code of the user is retrieved, the appropriate capability settings for the
 * retrieved country code is fetched and the response returned as [ConsentCapabilitySettings].
 *
 * The settings are provided through the [SettingsCache].
 */
class ConsentCapabilityRepository(
  @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
  @JvmField val capabilityApi: CssApi,
  @JvmField val settingsCache: SettingsCache<ConsentCapabilitySettings>,
  @JvmField val userCountryCodeProvider: CountryResolver) {

  /**
   * The fetcher is assigned during construction, so fetchSettings always reads through a cache
   * that already knows how to load.
   */
  init {
    // The country must resolve first because the request configuration is built from it; flatMap
    // is needed because the fetch itself returns a stream.
    settingsCache.fetchSettings = {
      userCountryCodeProvider
          .resolveCountry()

          .map(this::prepareCapabilityConfiguration)

          .flatMap(ConsentCapabilityFetcher(this))

          .map(ConsentCapabilityMapper(this))
    }
  }

  /** Returns the consent capability settings from the settings cache. */
  fun fetchSettings(): Single<ConsentCapabilitySettings> = settingsCache.settings

  /**
   * Only the country code's value goes into the request; other configuration parameters, if any,
   * keep their defaults.
   */
  private fun prepareCapabilityConfiguration(countryCode: CountryCode) =
      SettingsRequestConfiguration(countryCode.value, null, null, 6)
}
