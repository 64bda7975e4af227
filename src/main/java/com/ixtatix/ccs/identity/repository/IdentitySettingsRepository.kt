/*
 * Wires the settings cache to load identity settings on demand. The user's country is resolved,
 * turned into a request configuration, fetched, and then mapped into IdentitySettings. The
 * constructor installs this chain, so the cache can load only after construction. The fetcher and
 * mapper steps receive the repository itself, which lets them reach its public fields.
 */
package com.ixtatix.ccs.identity.repository

import c.a.cache.SettingsCache
import app.capability.request.CapabilityRequestMetadataProvider
import app.capability.request.SettingsRequestConfiguration
import app.identity.fetch.IdentitySettingsFetcher
import app.identity.fetch.IdentitySettingsMapper
import app.identity.IdentitySettings
import c.a.country.CountryResolver
import com.ixtatix.domain.datalocation.CountryCode
import io.swagger.client.api.CssApi

/**
 * A repository for [IdentitySettings], stored in a [SettingsCache].
 */
class IdentitySettingsRepository(
    @JvmField val capabilityRequestMetadataProvider: CapabilityRequestMetadataProvider,
    @JvmField val capabilityApi: CssApi,
    @JvmField val settingsCache: SettingsCache<IdentitySettings>,
    @JvmField val userCountryCodeProvider: CountryResolver
) {
    init {
        settingsCache.fetchSettings = {
            userCountryCodeProvider.resolveCountry()
                .map(::prepareCapabilityConfiguration)
                .flatMap(IdentitySettingsFetcher(this))
                .map(IdentitySettingsMapper(this))
        }
    }

    /**
     * Builds the [SettingsRequestConfiguration] for the user's [countryCode].
     */
    private fun prepareCapabilityConfiguration(countryCode: CountryCode): SettingsRequestConfiguration {
        // Only the country code changes between requests; the other three arguments are the same
        // for every request.
        return SettingsRequestConfiguration(countryCode.value, null, null, 6)
    }
}
