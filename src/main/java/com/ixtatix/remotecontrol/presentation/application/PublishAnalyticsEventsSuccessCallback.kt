/*
 * Accepts a result of any type, builds a fixed message string, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object PublishAnalyticsEventsSuccessCallback : (Any) -> Unit {
    override fun invoke(it: Any) {
        val message = "Successfully finished publishing all analytics events"
    }
}
