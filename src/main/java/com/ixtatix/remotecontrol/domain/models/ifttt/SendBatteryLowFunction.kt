/*
 * Sends a battery-low event, with the percentage and side given at construction, to whichever
 * endpoint the invoked configuration names.
 */
package com.ixtatix.remotecontrol.domain.models.ifttt

import app.ifttt3.IftttTriggerConfiguration
import app.ifttt3.IftttTriggerEvent
import app.ifttt.IftttTriggerModel
import app.util.helpers.CommonHelpers
import com.ixtatix.domain.Side
import io.reactivex.Completable

class SendBatteryLowFunction(
    private val model: IftttTriggerModel,
    private val batteryPercentage: Int,
    private val side: Side
) : (IftttTriggerConfiguration) -> Completable {
    /**
     * Returns the trigger API's Completable for the request; the configuration supplies the URL
     * and authorization header, and CommonHelpers converts the event into the payload.
     */
    override fun invoke(config: IftttTriggerConfiguration): Completable {
        return model.iftttTriggerRepository.triggerApi.triggerBatteryLow(
            config.endpointUrl,
            config.authorizationHeader,
            CommonHelpers.toIftttPayload(
                IftttTriggerEvent.BatteryLowEvent(
                    batteryPercentage,
                    side
                )
            )
        )
    }
}
