/*
 * Sends a mute-state-changed event, carrying the muted flag and side fixed at construction, to the
 * endpoint named by each invoked configuration.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.ifttt.IftttTriggerModel
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.Side
import io.reactivex.Completable

class SendMuteStateChangedFunction(
    private val model: IftttTriggerModel,
    private val isMuted: Boolean,
    private val side: Side
) : (IftttTriggerConfiguration) -> Completable {
    /**
     * Returns the trigger API's Completable, built from the configuration's URL and authorization
     * header and the converted event payload.
     */
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        return model.iftttTriggerRepository.triggerApi.triggerMuteStateChanged(
            config.endpointUrl,
            config.authorizationHeader,
            CommonHelpers.toIftttPayload(
                IftttTriggerEvent.MuteStateChangedEvent(
                    isMuted,
                    side
                )
            )
        )
    }
}
