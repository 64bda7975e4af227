/*
 * When invoked with a trigger configuration, sends a connection-restored event for the mapper's
 * side to the configured endpoint through the trigger API and returns that call's Completable.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.ifttt.IftttTriggerOnMapper
import app.util.helpers.CommonHelpers
import io.reactivex.Completable

class HearingAidTurnedOnFunction(
    private val mapper: IftttTriggerOnMapper<*, *>
) : (IftttTriggerConfiguration) -> Completable {
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        // Inside run, model and side resolve against the mapper.
        return mapper.run {
            model.iftttTriggerRepository.triggerApi.triggerHearingAidTurnedOn(
                config.endpointUrl,
                config.authorizationHeader,
                CommonHelpers.toIftttPayload(
                    IftttTriggerEvent.ConnectionRestoredEvent(
                        side
                    )
                )
            )
        }
    }
}
