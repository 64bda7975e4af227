package com.ixtatix.logging.logger.wrapper

import android.app.Activity
import app.datalogging.events.DataLoggingEventTracker
import app.events.model.BaseAnalyticsEvent
import app.hearing.logging.listener.NoOpEventListener
import app.logging.events.ScreenEnteredEvent

object DataLoggingLoggerWrapper {

    /**
     * Set this before logger is first read; an assignment after that has no effect.
     */
    var injectedLogger : DataLoggingEventTracker? = null

    // Resolved once on first access; falls back to a no-op tracker when nothing was injected.
    val logger: DataLoggingEventTracker by lazy {
        injectedLogger ?: NoOpEventListener.INSTANCE
    }

    // The callers reach the wrapper also as DataLoggingLoggerWrapper.instance (Java: the field, or
    // Companion.getInstance()) and log through it by these names.
    @JvmField val instance: DataLoggingLoggerWrapper = this
    @JvmField val Companion: DataLoggingLoggerWrapper = this
    fun getInstance(): DataLoggingLoggerWrapper = this

    /** An event about the connected hearing aids: stored with the active program's details. */
    fun logHearingAidEvent(event: BaseAnalyticsEvent) = logger.logEvent(event)

    /** An event of the app itself (no hearing-aid details). */
    fun logAnalyticsEvent(event: BaseAnalyticsEvent) = logger.send(event)

    fun onVolumeTypeSelected(event: BaseAnalyticsEvent) = logger.send(event)

    fun log(event: BaseAnalyticsEvent) = logger.log(event)

    fun logEvent(event: BaseAnalyticsEvent) = logger.logEvent(event)

    fun log(activity: Activity, event: ScreenEnteredEvent) = logger.logScreen(activity, event)

    fun logEvent(activity: Activity, event: ScreenEnteredEvent) = logger.logScreen(activity, event)

    fun logScreenEvent(fragment: androidx.fragment.app.Fragment, event: ScreenEnteredEvent) =
        logger.logScreen(fragment.requireActivity(), event)

    fun logScreenEntered(activity: Activity, event: ScreenEnteredEvent) = logger.logScreen(activity, event)

    fun onScreenEntered(activity: Activity, event: ScreenEnteredEvent) = logger.logScreen(activity, event)
}
