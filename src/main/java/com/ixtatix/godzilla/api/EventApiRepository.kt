/*
 * Holds the Gson instance, interceptors and settings cache used for event requests. At
 * construction it gives the settings cache a fetch function that calls the settings API
 * repository, which is kept only inside that lambda. SettingsApiParameters turns a
 * SettingsResponse into headers, a gzip flag and endpoint strings.
 */
package com.ixtatix.godzilla.api

import c.a.cache.SettingsCache
import app.settings.NetworkConfig as EventHubSettingsApiRepository
import app.settings.SettingsResponse
import app.network.NetworkErrorInterceptor as ConnectivityInterceptor
import app.network.DebugInterceptors
import app.hearingaid2.Geolocation
import com.google.gson.Gson

class EventApiRepository(
    val gson: Gson,
    eventHubSettingsApiRepository: EventHubSettingsApiRepository,
    @JvmField val connectivityInterceptor: ConnectivityInterceptor,
    @JvmField val debugInterceptors : DebugInterceptors,
    @JvmField val settingsCache: SettingsCache<SettingsResponse>
) {
    /**
     * Neither lateinit property is set here; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsParameters: SettingsApiParameters
    lateinit var settingsStore: Geolocation

    init {
        settingsCache.fetchSettings = {
            eventHubSettingsApiRepository.getSettings()
        }
    }

    data class SettingsApiParameters(
        @JvmField val headers: Map<String, String>,
        @JvmField val isGzipAccepted: Boolean,
        @JvmField val endpoint: String,
        @JvmField val baseUrl: String,
    ) {
        /**
         * For example, with gzip accepted the map holds four entries (Authorization plus three
         * gzip headers); otherwise it holds two.
         */
        constructor(apiResponse: SettingsResponse) : this(
            headers = hashMapOf("Authorization" to apiResponse.eventApiAuthorizationHeader).apply {
                // Gzip-capable endpoints receive compressed payload headers
                if (apiResponse.acceptedContentTypes?.contains("application/gzip") ?: false) {
                    put("Content-Encoding", "gzip")
                    put("Content-Type", "application/gzip")
                    put("telvotro-content-type", "application/gzip")
                } else {
                    put("Content-Type", "application/vnd.microsoft.servicebus.json")
                }
            },
            isGzipAccepted = apiResponse.acceptedContentTypes?.contains("application/gzip") ?: false,
            endpoint = c.h.a.b.e.m.m.a.b(apiResponse.eventApiEndpoint),
            baseUrl = c.h.a.b.e.m.m.a.c(c.h.a.b.e.m.m.a.a(apiResponse.eventApiEndpoint)),
        )
    }
}
