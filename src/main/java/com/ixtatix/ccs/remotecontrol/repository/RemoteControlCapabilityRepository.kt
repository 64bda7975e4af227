/*
 * Loads remote control settings into a settings cache and exposes the marketing and privacy policy
 * versions read from them. The constructor installs a fetch chain that resolves the country,
 * builds a request configuration, fetches capability metadata and maps it into
 * RemoteControlSettings, all wrapped by Helpers.scheduleSingle. Both version properties read
 * through the cache, so they rely on that chain being installed first.
 */
package com.ixtatix.ccs.remotecontrol.repository

import app.ui.helpers.Helpers
import com.google.gson.Gson
import c.a.cache.CachePreferences
import c.a.cache.SettingsCache
import app.capability.request.CapabilityRequestMetadataProvider
import app.remotecontrol.settings.RemoteControlConfigFetcher
import app.remotecontrol.settings.RemoteControlCountryMapper
import app.remotecontrol.settings.RemoteControlSettingsMapper
import app.remote.config.RemoteControlSettings
import c.a.country.CountryResolver
import app.scheduling.SchedulersProvider
import io.reactivex.Single
import io.swagger.client.api.CssApi
import io.swagger.client.model.CapabilityMetadata
import app.capability.request.SettingsRequestConfiguration
import com.ixtatix.domain.datalocation.CountryCode

/**
 * A repository for RemoteControlSettings, stored in a [SettingsCache].
 */
class RemoteControlCapabilityRepository(
    @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
    @JvmField val capabilityApi: CssApi,
    @JvmField val ccsDataRepository: CachePreferences,
    @JvmField val gson: Gson,
    @JvmField val settingsCache: SettingsCache<RemoteControlSettings>,
    @JvmField val userCountryCodeProvider: CountryResolver,
    @JvmField val schedulersProvider: SchedulersProvider
) {

    /**
     * A new chain is built on every read. The version comes from whatever settings the cache's
     * settings Single emits, and that Single's errors pass through unchanged.
     */
    val marketingPolicyVersion: Single<String>
        get() = settingsCache.settings
            .map(MarketingPolicyVersionMapper)

    val privacyPolicyVersion: Single<String>
        get() = settingsCache.settings
            .map(PrivacyPolicyVersionMapper)

    init {
        // The mapper and fetcher steps receive the repository, so its public fields, including the
        // Gson instance and cache preferences, are reachable from them.
        settingsCache.fetchSettings = {
            Helpers.scheduleSingle(
                schedulersProvider,
                userCountryCodeProvider.resolveCountry()
                    .map(RemoteControlCountryMapper<CountryCode, SettingsRequestConfiguration>(this))
                    .flatMap(RemoteControlConfigFetcher<SettingsRequestConfiguration, Single<CapabilityMetadata>>(this) as io.reactivex.functions.Function<SettingsRequestConfiguration, Single<CapabilityMetadata>>)
                    .map(RemoteControlSettingsMapper(this)),
                "userCountryCodeProvider.\u2026(schedulersProvider.io())"
            ) as Single<RemoteControlSettings>
        }
    }
}
