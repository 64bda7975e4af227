/*
 * Singleton Throwable handler that accepts the error and does nothing with it.
 */
package com.ixtatix.remotecontrol.presentation.application

object VolumeChangedAnalyticsErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
