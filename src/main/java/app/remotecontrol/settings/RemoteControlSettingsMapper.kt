/*
 * Turns capability metadata into RemoteControlSettings by converting its data map to a JSON object
 * and letting the repository's Gson bind the fields by name.
 */
package app.remotecontrol.settings

import app.remote.config.RemoteControlSettings
import app.util.helpers.toJsonObject
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository
import io.reactivex.functions.Function
import io.swagger.client.model.CapabilityMetadata

internal class RemoteControlSettingsMapper(
    private val remoteControlCapabilityRepository: RemoteControlCapabilityRepository
) : Function<CapabilityMetadata, RemoteControlSettings> {

    override fun apply(capabilityMetadata: CapabilityMetadata): RemoteControlSettings {
        // Throws ClassCastException when the data is not a LinkedTreeMap.
        val jsonObject = (capabilityMetadata.data as LinkedTreeMap<*, *>).toJsonObject()
        return remoteControlCapabilityRepository.gson.fromJson(jsonObject, RemoteControlSettings::class.java)
    }

}
