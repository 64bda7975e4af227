/*
 * Sends a connection-established event for the side given at construction to the endpoint named by
 * each configuration it is invoked with.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.ifttt.IftttTriggerModel
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.Side
import io.reactivex.Completable

class SendConnectionEstablishedFunction(
    private val model: IftttTriggerModel,
    private val side: Side
) : (IftttTriggerConfiguration) -> Completable {
    /**
     * The configuration supplies the URL and authorization header; the result is the trigger API's
     * Completable.
     */
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        return model.iftttTriggerRepository.triggerApi.triggerConnectionEstablished(
            config.endpointUrl,
            config.authorizationHeader,
            CommonHelpers.toIftttPayload(
                IftttTriggerEvent.ConnectionEstablishedEvent(
                    side
                )
            )
        )
    }
}
