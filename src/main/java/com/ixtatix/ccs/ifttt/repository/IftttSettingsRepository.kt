/*
 * Wires the settings cache to load IFTTT settings: the user's country is resolved, mapped to a
 * request configuration, used to fetch capability metadata, and mapped into IftttSettings.
 */
package com.ixtatix.ccs.ifttt.repository

import c.a.cache.SettingsCache
import app.capability.request.CapabilityRequestMetadataProvider
import app.ifttt.fetch.CountryCodeToConfigMapper
import app.ifttt.fetch.IftttSettingsFetcher
import app.ifttt.fetch.IftttSettingsMapper
import app.ifttt.model.IftttSettings
import c.a.country.CountryResolver
import io.swagger.client.api.CssApi

/**
 * A repository for IftttSettings, stored in a [SettingsCache].
 */
class IftttSettingsRepository(@JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
                              @JvmField val capabilityApi: CssApi,
                              @JvmField val settingsCache: SettingsCache<IftttSettings>,
                              @JvmField val userCountryCodeProvider: CountryResolver) {

    init {
        // The chain is built only when the cache calls this lambda, and an error at any step skips
        // the later steps and is emitted by the returned chain. The generic step objects are cast
        // to RxJava Function types so that map and flatMap accept them.
        settingsCache.fetchSettings = {
            userCountryCodeProvider.resolveCountry()
                .map(CountryCodeToConfigMapper<Any, Any>(this) as io.reactivex.functions.Function<com.ixtatix.domain.datalocation.CountryCode, app.capability.request.SettingsRequestConfiguration>)
                .flatMap(IftttSettingsFetcher<Any, Any>(this) as io.reactivex.functions.Function<app.capability.request.SettingsRequestConfiguration, io.reactivex.Single<io.swagger.client.model.CapabilityMetadata>>)
                .map(IftttSettingsMapper(this))
        }
    }
}
