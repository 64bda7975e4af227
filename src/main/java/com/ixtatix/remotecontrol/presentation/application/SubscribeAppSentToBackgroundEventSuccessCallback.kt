/*
 * Takes a Boolean result, builds a fixed message that does not use it, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object SubscribeAppSentToBackgroundEventSuccessCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val message = "Successfully subscribe AppSentToBackgroundEvent"
    }
}
