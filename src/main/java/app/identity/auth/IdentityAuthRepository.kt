/*
 * Builds the auth configuration and the third-party authorization from the identity settings cache
 * and keeps each in memory after its first successful load. A cached value is checked when the
 * getter is called, not when the returned Single is subscribed, so a Single taken before the first
 * load finishes still reads the settings again. Settings reads run on the io scheduler. The auth
 * configuration combines settings fields with the current locale tag and the build token.
 */
package app.identity.auth

import android.net.Uri
import app.auth2.AuthenticationConfiguration
import app.config.BuildConfig
import app.identity.IdentitySettings
import app.identity.ThirdPartyAuthorization
import app.locale.country.CountryResolver
import app.scheduling.SchedulersProvider
import app.util.helpers.requireNonNullWithMessage
import app.util.helpers.withTrailingSlash
import auth.flow.ConfigurationProvider
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class IdentityAuthRepository(
        private val identitySettingsRepository: IdentitySettingsRepository,
        private val localeRepository: CountryResolver,
        private val buildConfig: BuildConfig,
        private val schedulersProvider: SchedulersProvider) : ConfigurationProvider {

    /**
     * This stays null until a fetch succeeds. A failed fetch stores nothing, so the next call
     * tries again.
     */
    private var thirdPartyAuthorization: ThirdPartyAuthorization? = null

    fun getThirdPartyAuthorization(): Single<ThirdPartyAuthorization> =
            if (thirdPartyAuthorization != null)
                /**
                 * The field is read when the Single is subscribed, not when it is created.
                 */
                Single.fromCallable { thirdPartyAuthorization!! }
            else {
                val blockingCacheSingle: Single<IdentitySettings> = identitySettingsRepository.settingsCache.settings
                blockingCacheSingle
                        .map(AuthorizationExtractor)
                        .doOnSuccess {
                            this.thirdPartyAuthorization = it
                        }
                        .subscribeOn(schedulersProvider.io())
            }

    private var authConfig: AuthenticationConfiguration? = null

    override fun getConfiguration(): Single<AuthenticationConfiguration> =

            if (authConfig != null)
                Single.fromCallable { authConfig }
            else {
                val blockingCacheSingle: Single<IdentitySettings> = identitySettingsRepository.settingsCache.settings
                blockingCacheSingle
                        .map {

                            // The instance is the authority (host and port) of the endpoint URL,
                            // with a fixed placeholder used when the URL has none.
                            val instance = Uri.parse(it.b2cEndpointUrl).authority ?: "no_instance_provided"

                            // Both placeholders are replaced before the helpers run. For example,
                            // "{tenant_name}/{application_name}" with tenant "t" and proxy app "p"
                            // becomes "t/p".
                            val scopeTemplate = it.applicationScopeTemplate
                                    .replace("{tenant_name}", it.tenantName)
                                    .replace("{application_name}", it.defaultProxyAppName)
                                    .requireNonNullWithMessage("{scope}")
                                    .withTrailingSlash()

                            // The tag is lowercased, so "en-US" becomes "en-us".
                            val locale: String? = localeRepository.localeTag().toLowerCase()

                            val baseApi = it.oneCustomerApiEndpointBase.withTrailingSlash()
                            // The result is cached as a side effect of map, so later calls take
                            // the fromCallable path and skip the settings read.
                            authConfig = AuthenticationConfiguration(instance,
                                    it.tenantName,
                                    it.signInPolicy,
                                    it.signUpPolicy,
                                    it.passwordResetPolicy,
                                    it.clientId,
                                    locale,
                                    baseApi,
                                    buildConfig.token,
                                    it.createAccountExternalRedirect,
                                    it.resetPasswordExternalRedirect,
                                    scopeTemplate,
                                    it.policyFlowVersion)
                            authConfig!!
                        }
                        .subscribeOn(schedulersProvider.io())
            }

    object AuthorizationExtractor : Function<IdentitySettings, ThirdPartyAuthorization> {
        override fun apply(identitySettings: IdentitySettings): ThirdPartyAuthorization {
            return identitySettings.thirdPartyAuthorization
        }

    }
}
