package app.remotecontrol.settings

import app.remote.config.HcpDashboardSettings
import app.util.helpers.getJsonString
import app.util.helpers.getNullableBoolean
import app.util.helpers.toJsonObject
import app.util.helpers.withTrailingSlash
import com.google.gson.internal.LinkedTreeMap
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository
import io.reactivex.functions.Function
import io.swagger.client.model.CapabilityMetadata

internal class HcpDashboardSettingsMapper(
    private val repository: HcpDashboardCapabilityRepository
) : Function<CapabilityMetadata, HcpDashboardSettings> {

    /**
     * Throws ClassCastException if the capability data is not a LinkedTreeMap. A missing string
     * field becomes "" and a missing isVelnoMexEnabled becomes false.
     */
    override fun apply(capabilityMetadata: CapabilityMetadata): HcpDashboardSettings {
        // The settings are read field by field from the JSON object
        val jsonObject = (capabilityMetadata.data as LinkedTreeMap<*, *>).toJsonObject()
        // Both URL fields get a trailing slash, so later path appends need no separator. An absent
        // URL is passed to withTrailingSlash as "".
        return HcpDashboardSettings(
            (jsonObject.getJsonString("dashboard").orEmpty()).withTrailingSlash(),
            jsonObject.getJsonString("satisfactoryRatingQuestionnaireId").orEmpty(),
            (jsonObject.getJsonString("notification").orEmpty()).withTrailingSlash(),
            jsonObject.getNullableBoolean("isVelnoMexEnabled") ?: false
        )
    }

}
