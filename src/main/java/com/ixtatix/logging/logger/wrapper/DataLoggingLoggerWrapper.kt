package com.ixtatix.logging.logger.wrapper

import app.datalogging.events.DataLoggingEventTracker
import app.hearing.logging.listener.NoOpEventListener

object DataLoggingLoggerWrapper {

    /**
     * Set this before logger is first read; an assignment after that has no effect.
     */
    var injectedLogger : DataLoggingEventTracker? = null

    // Resolved once on first access; falls back to a no-op tracker when nothing was injected.
    val logger: DataLoggingEventTracker by lazy {
        injectedLogger ?: NoOpEventListener.INSTANCE
    }
}
