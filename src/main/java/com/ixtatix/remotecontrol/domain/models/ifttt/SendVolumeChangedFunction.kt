/*
 * Sends a volume-changed event, with the level and side fixed at construction, to the endpoint
 * named by each invoked configuration.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.ifttt.IftttTriggerModel
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.Side
import io.reactivex.Completable

class SendVolumeChangedFunction(
    private val model: IftttTriggerModel,
    private val volumeLevel: Int,
    private val side: Side
) : (IftttTriggerConfiguration) -> Completable {
    /**
     * Returns the trigger API's Completable; the configuration gives the URL and authorization
     * header, and CommonHelpers turns the event into the payload.
     */
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        return model.iftttTriggerRepository.triggerApi.triggerVolumeChanged(
            config.endpointUrl,
            config.authorizationHeader,
            CommonHelpers.toIftttPayload(
                IftttTriggerEvent.VolumeChangedEvent2(
                    volumeLevel,
                    side
                )
            )
        )
    }
}
