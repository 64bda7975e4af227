package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

/**
 * Log facade of the application's background models (Timber underneath).
 */
object Log {
    fun INFO(message: String) = Timber.i(message)

    fun ERROR(message: String) = Timber.e(message)

    fun DEBUG(message: String) = Timber.d(message)
}

/**
 * Verbose/error log facade used by the background-model callbacks (Timber underneath).
 */
object log {
    fun verbose(message: String) = Timber.v(message)

    fun error(message: String) = Timber.e(message)
}
