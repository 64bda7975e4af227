package com.ixtatix.remotecontrol.presentation.application

/**
 * No-argument form of SubscribeAppSentToBackgroundEventSuccessCallback, for sources that complete without a value.
 */
object SubscribeAppSentToBackgroundEventCompletionCallback : () -> Unit {
    override fun invoke() {
        val message = "Successfully subscribe AppSentToBackgroundEvent"
    }
}
