/*
 * Maps consent capability metadata to ConsentCapabilitySettings. The untyped data map is turned
 * into a JSON object, then consentServiceUrl is read from it and given a trailing slash.
 */
package app.consent.capability

import app.consent.settings.ConsentCapabilitySettings
import app.util.helpers.CommonHelpers
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository
import e0.b.a0.h
import io.swagger.client.model.CapabilityMetadata

class ConsentCapabilityMapper(
    private val repository: ConsentCapabilityRepository
) : h<CapabilityMetadata, ConsentCapabilitySettings> {

    override fun apply(it: CapabilityMetadata): ConsentCapabilitySettings {
        val capability = it.data as LinkedTreeMap<*, *>
        val json = CommonHelpers.toJsonObject(capability)

        val serviceUrl = CommonHelpers.getStringField(json, "consentServiceUrl")

        // The !! makes a null consentServiceUrl throw here, so no settings object is ever built
        // without a base URL.
        return ConsentCapabilitySettings(CommonHelpers.withTrailingSlash(serviceUrl!!))
    }

}
