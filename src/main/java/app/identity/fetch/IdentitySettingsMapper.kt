/*
 * Turns identity capability metadata into IdentitySettings. The data map becomes a JSON object,
 * and flat fields are read from its top level. Sign-up and sign-in policies, the account creation
 * flow and that flow's external redirects come from nested objects reached by casts. The
 * third-party authorization block is optional: when it is absent, a ThirdPartyAuthorization is
 * still built, with all three authorizers null.
 */
package app.identity.fetch

import app.identity.ThirdPartyAuthorization
import app.identity.IdentitySettings
import app.util.helpers.CommonHelpers
import com.google.gson.JsonObject as k
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository
import e0.b.a0.h
import io.swagger.client.model.CapabilityMetadata

class IdentitySettingsMapper(
    private val repository: IdentitySettingsRepository
) : h<CapabilityMetadata, IdentitySettings> {

    override fun apply(it: CapabilityMetadata): IdentitySettings {
        val metadata = it.data as LinkedTreeMap<*, *>

        val json = CommonHelpers.toJsonObject(metadata)

        val clientId = CommonHelpers.getStringField(json, "client_id")
        val tenantName = CommonHelpers.getStringField(json, "tenant_name")

        // The non-null cast throws when the key is missing or holds a non-object. This makes
        // policies, and likewise create_account_flow, required.
        val policies = json.get("policies") as k
        val policySignIn = CommonHelpers.getStringField(policies, "sign_in")
        val policySignUp = CommonHelpers.getStringField(policies, "sign_up")
        val policyPasswordReset = CommonHelpers.getStringField(policies, "password_reset")

        val createAccountFlow = json.get("create_account_flow") as k
        val oneCustomerApiEndpointBase = CommonHelpers.getStringField(createAccountFlow, "onecustomer_api_endpoint_base")

        // external_redirects sits inside create_account_flow, not at the top level, and is
        // required in the same way.
        val createAccountFlowExternalRedirects = createAccountFlow.get("external_redirects") as k
        val createAccountUrl = CommonHelpers.getStringField(createAccountFlowExternalRedirects, "create_account")
        val resetPasswordUrl = CommonHelpers.getStringField(createAccountFlowExternalRedirects, "reset_password")

        val configurationEndpointTemplate = CommonHelpers.getStringField(json, "configuration_endpoint_template")

        val defaultProxyApplicationName = CommonHelpers.getStringField(json, "default_proxy_application_name")
        val applicationScopeTemplate = CommonHelpers.getStringField(json, "application_scope_template")

        // The nullable cast turns a missing key into null rather than an exception, but a present
        // non-object value still throws.
        val thirdPartyAuthorization = json.get("third_party_authorization") as k?

        val thirdPartyAppleAuthorizer = thirdPartyAuthorization?.let { it1 -> CommonHelpers.getStringField(it1, "apple_authorizer") }
        // Each authorizer is read through a safe call, so an absent block yields null for every
        // authorizer without further lookups.
        val thirdPartyFacebookAuthorizer = thirdPartyAuthorization?.let { it1 -> CommonHelpers.getStringField(it1, "facebook_authorizer") }
        val thirdPartyGoogleAuthorizer = thirdPartyAuthorization?.let { it1 -> CommonHelpers.getStringField(it1, "google_authorizer") }

        val policyFlowVersion = CommonHelpers.getStringField(json, "policy_flow_version")

        // Arguments are positional and must follow the constructor order, not the order they were
        // read in. For example, configurationEndpointTemplate goes third.
        return IdentitySettings(
            clientId,
            tenantName,
            configurationEndpointTemplate,
            policySignIn,
            policySignUp,
            policyPasswordReset,
            defaultProxyApplicationName,
            oneCustomerApiEndpointBase,
            applicationScopeTemplate,
            createAccountUrl,
            resetPasswordUrl,
            ThirdPartyAuthorization(
                thirdPartyAppleAuthorizer,
                thirdPartyFacebookAuthorizer,
                thirdPartyGoogleAuthorizer
            ),
            policyFlowVersion
        )
    }
}
