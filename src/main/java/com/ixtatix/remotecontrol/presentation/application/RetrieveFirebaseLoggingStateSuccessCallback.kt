/*
 * Takes a Boolean, builds a message ending in "true" or "false", and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object RetrieveFirebaseLoggingStateSuccessCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val message = "Firebase logging enabled: $it"
    }
}
