/*
 * Maps IFTTT capability metadata to IftttSettings by reading the raw data map directly, with no
 * JSON conversion. The optional api sub-map supplies the endpoint, and the optional ifttt sub-map
 * supplies the two links.
 */
package app.ifttt.fetch

import app.ifttt.model.IftttSettings
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository
import e0.b.a0.h
import io.swagger.client.model.CapabilityMetadata

class IftttSettingsMapper(
        private val repository: IftttSettingsRepository) : h<CapabilityMetadata, IftttSettings> {

    override fun apply(capabilityMetadata: CapabilityMetadata): IftttSettings {
        val metadata = capabilityMetadata.data as LinkedTreeMap<*, *>
        var apiEndpoint: String? = null
        var channelLink: String? = null
        var readMoreLink: String? = null

        if (metadata.containsKey("api")) {
            val apiCapability = metadata.get("api") as LinkedTreeMap<*, *>
            // A present api block with no endpoint yields an empty string, while an absent block
            // leaves apiEndpoint null.
            apiEndpoint = apiCapability.get("endpoint")?.toString() ?: ""
        }

        if (metadata.containsKey("ifttt")) {
            val apiCapability = metadata.get("ifttt") as LinkedTreeMap<*, *>
            // Missing links stay null, with no empty-string default.
            channelLink = apiCapability.get("channel_link")?.toString()
            readMoreLink = apiCapability.get("read_more_link")?.toString()
        }

        return IftttSettings(apiEndpoint, channelLink, readMoreLink)
    }

}
