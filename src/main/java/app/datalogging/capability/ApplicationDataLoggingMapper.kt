/*
 * Maps data-logging capability metadata to ApplicationDataLoggingSettings. The data map is
 * converted to a JSON object and its endpoint field is read.
 */
package app.datalogging.capability

import app.datalogging.settings.ApplicationDataLoggingSettings
import app.util.helpers.CommonHelpers
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository
import e0.b.a0.h
import io.swagger.client.model.CapabilityMetadata

class ApplicationDataLoggingMapper(
        private val repository: ApplicationDataLoggingRepository) : h<CapabilityMetadata, ApplicationDataLoggingSettings> {

    override fun apply(capabilityMetadata: CapabilityMetadata): ApplicationDataLoggingSettings {
        // The unchecked cast throws if data is not a LinkedTreeMap, so the mapping fails instead
        // of returning settings.
        val metadata = capabilityMetadata.data as LinkedTreeMap<*, *>
        val json = CommonHelpers.toJsonObject(metadata)
        val endpointUrl = CommonHelpers.getStringField(json, "endpoint")

        // The endpoint has no !! check and no trailing-slash step, unlike the consent mapper.
        return ApplicationDataLoggingSettings(/* endpointUrl = */ endpointUrl)
    }

}
