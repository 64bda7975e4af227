/*
 * Singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object VolumeChangedAnalyticsCompletionCallback : () -> Unit {
    override fun invoke() {
    }
}
