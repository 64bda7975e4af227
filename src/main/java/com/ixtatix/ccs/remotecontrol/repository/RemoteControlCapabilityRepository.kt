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
import e0.b.t
import io.swagger.client.api.CssApi

/**
 * A repository for RemoteControlSettings, stored in a [SettingsCache].
 */
class RemoteControlCapabilityRepository(
    val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
    val capabilityApi: CssApi,
    val ccsDataRepository: CachePreferences,
    val gson: Gson,
    val settingsCache: SettingsCache<RemoteControlSettings>,
    val userCountryCodeProvider: CountryResolver,
    val schedulersProvider: SchedulersProvider
) {

    /**
     * The getter runs on every access, so each read starts from whatever the cache currently
     * holds.
     */
    val marketingPolicyVersion: t<String>
        get() = settingsCache.settings
            .e(MarketingPolicyVersionMapper)

    /**
     * Also re-evaluated on every access, from the current cache contents.
     */
    val privacyPolicyVersion: t<String>
        get() = settingsCache.settings
            .e(PrivacyPolicyVersionMapper)

    /**
     * The fetch lambda is installed when the repository is built. Each cache invocation resolves
     * the country again. The chain goes through Helpers.scheduleSingle with schedulersProvider,
     * and the mappers and fetcher receive this repository.
     */
    init {
        settingsCache.fetchSettings = {
            Helpers.scheduleSingle(
                schedulersProvider,
                userCountryCodeProvider.resolveCountry()
                    .e(RemoteControlCountryMapper(this))
                    .a(RemoteControlConfigFetcher(this))
                    .e(RemoteControlSettingsMapper(this)),
                "userCountryCodeProvider.\u2026(schedulersProvider.io())"
            )
        }
    }
}
