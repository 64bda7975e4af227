/*
 * Gives the settings cache a fetch pipeline. The pipeline posts a datalocation capability request
 * at version 1.0, passing the locale tag or en-US when the tag is null. Errors are routed through
 * the error handler. The response is mapped to countries and then to DataLocationSettings, and the
 * stream is reduced to a Single.
 */
package com.ixtatix.ccs.datalocation.repository

import c.a.cache.SettingsCache
import app.datalocation.capability.DataLocationCountriesMapper
import app.datalocation.capability.DataLocationErrorHandler
import app.datalocation.capability.DataLocationSettingsMapper
import app.datalocation.settings.DataLocationSettings
import app.capability.request.CapabilityRequestMetadataProvider
import app.capability.request.SettingsRequestConfiguration
import app.locale.repository.LocaleRepository
import io.swagger.client.api.CssApi

/**
 * Provides the data location capability settings through the [SettingsCache].
 */
class DataLocationSettingsRepository(
  @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
  @JvmField val capabilityApi: CssApi,
  @JvmField val settingsCache: SettingsCache<DataLocationSettings>,
  @JvmField val localeRepository: LocaleRepository) {

  /**
   * The pipeline is set during construction, so the cache holds it from the moment this repository
   * exists.
   */
  init {
    // The locale tag is read each time the lambda runs, not once at construction. singleOrError
    // fails the Single if the stream ends empty or emits more than one item.
    settingsCache.fetchSettings = {

      //BCP-47 format
      val datalocationLocalization = localeRepository.localeTag()

      capabilityApi.capabilityVersionPost(
              "datalocation",
              "1.0",
              capabilityRequestMetadataProvider.buildRequestMetadata(
              SettingsRequestConfiguration(null, null, /* localization = */ datalocationLocalization ?: "en-US", 3)))

          .onErrorResumeNext(DataLocationErrorHandler<Any, Any>(this) as io.reactivex.functions.Function<Throwable, io.reactivex.Observable<io.swagger.client.model.CapabilityMetadata>>)

          .map(DataLocationCountriesMapper<Any, app.datalocation2.DataLocationCountries>(this))

          .map(DataLocationSettingsMapper.INSTANCE as io.reactivex.functions.Function<app.datalocation2.DataLocationCountries, app.datalocation.settings.DataLocationSettings>)

          .singleOrError()
    }
  }
}
