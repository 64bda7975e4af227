/*
 * Sends a program-changed event for the given program. It first derives a value from the available
 * programs, then posts that value with the program's name to the configured endpoint.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.hearingaid.HearingAidProgram
import app.ifttt.IftttTriggerModel
import app.ifttt.ProgramIdMapper
import app.util.helpers.CommonHelpers
import io.reactivex.Completable

class SendProgramChangedFunction(
    private val model: IftttTriggerModel,
    private val program: HearingAidProgram
) : (IftttTriggerConfiguration) -> Completable {
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        return model.bleServiceRepository
            .availablePrograms
            .map(ProgramIdMapper<Any, String>(program))
            .firstOrError()
            .flatMapCompletable {
                model.iftttTriggerRepository.triggerApi.triggerProgramChanged(
                    config.endpointUrl,
                    config.authorizationHeader,
                    CommonHelpers.toIftttPayload(
                        IftttTriggerEvent.ProgramChangedEvent2(
                            it,
                            program.name
                        )
                    )
                )
            }
    }
}
