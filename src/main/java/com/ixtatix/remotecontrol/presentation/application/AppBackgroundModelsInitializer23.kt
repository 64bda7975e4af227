package com.ixtatix.remotecontrol.presentation.application

/**
 * Success callback taking a Boolean from the AppSentToBackgroundEvent subscription.
 */
object AppBackgroundModelsInitializer23 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val message = "Successfully subscribe AppSentToBackgroundEvent"
    }
}
