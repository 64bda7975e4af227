/*
 * Wires the settings cache to load HCP dashboard settings, running country resolution, request
 * configuration, capability fetch and settings mapping as one reactive chain. Unlike the identity
 * and IFTTT repositories, this one passes the chain to Helpers.scheduleSingle together with the
 * schedulers provider before the cache receives it. The constructor must run before the cache can
 * load anything.
 */
package com.ixtatix.ccs.remotecontrol.repository

import app.ui.helpers.Helpers
import c.a.cache.SettingsCache
import app.capability.request.CapabilityRequestMetadataProvider
import app.remotecontrol.settings.HcpDashboardCapabilityFetcher
import app.remotecontrol.settings.HcpDashboardCountryMapper
import app.remotecontrol.settings.HcpDashboardSettingsMapper
import app.remote.config.HcpDashboardSettings
import c.a.country.CountryResolver
import app.scheduling.SchedulersProvider
import io.swagger.client.api.CssApi

/**
 * A repository for HcpDashboardSettings, stored in a [SettingsCache].
 */
class HcpDashboardCapabilityRepository(
    @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
    @JvmField val capabilityApi: CssApi,
    @JvmField val settingsCache: SettingsCache<HcpDashboardSettings>,
    @JvmField val userCountryCodeProvider: CountryResolver,
    @JvmField val schedulersProvider: SchedulersProvider
) {

    init {
        // Each step gets the repository itself and can reach its public fields. The wrapped result
        // is cast back to Single<HcpDashboardSettings>, the type the cache expects from this
        // lambda.
        settingsCache.fetchSettings = {
            Helpers.scheduleSingle(
                schedulersProvider,
                userCountryCodeProvider.resolveCountry()
                    .map(HcpDashboardCountryMapper<com.ixtatix.domain.datalocation.CountryCode, app.capability.request.SettingsRequestConfiguration>(this))
                    .flatMap(HcpDashboardCapabilityFetcher<Any, Any>(this) as io.reactivex.functions.Function<app.capability.request.SettingsRequestConfiguration, io.reactivex.Single<io.swagger.client.model.CapabilityMetadata>>)
                    .map(HcpDashboardSettingsMapper(this)),
                "userCountryCodeProvider.\u2026(schedulersProvider.io())"
            ) as io.reactivex.Single<HcpDashboardSettings>
        }
    }
}
