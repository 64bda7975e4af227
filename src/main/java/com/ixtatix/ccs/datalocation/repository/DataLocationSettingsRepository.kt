package com.ixtatix.ccs.datalocation.repository

import c.a.cache.SettingsCache
import app.datalocation.capability.DataLocationCountriesMapper
import app.datalocation.capability.DataLocationErrorHandler
import app.datalocation.capability.DataLocationSettingsMapper
import app.datalocation.settings.DataLocationSettings
import app.capability.request.CapabilityRequestMetadataProvider
import app.capability.request.SettingsRequestConfiguration
import com.app.locale.repository.LocaleRepository
import io.swagger.client.api.CssApi

/**
 * Provides the data location capability settings through the [SettingsCache].
 */
class DataLocationSettingsRepository(
  val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
  val capabilityApi: CssApi,
  val settingsCache: SettingsCache<DataLocationSettings>,
  val localeRepository: LocaleRepository) {

  init {
    // A null locale tag falls back to "en-US". Request errors go to DataLocationErrorHandler
    // before mapping, and singleOrError fails if the stream ends empty or emits more than one
    // item.
    settingsCache.fetchSettings = {

      //BCP-47 format
      val datalocationLocalization = localeRepository.localeTag()

      capabilityApi.capabilityVersionPost(
              "datalocation",
              "1.0",
              capabilityRequestMetadataProvider.buildRequestMetadata(
              SettingsRequestConfiguration(localization= datalocationLocalization ?: "en-US")))

          .onErrorResumeNext(DataLocationErrorHandler(this))

          .map(DataLocationCountriesMapper(this))

          .map(DataLocationSettingsMapper.Companion.instance)

          .singleOrError()
    }
  }
}
