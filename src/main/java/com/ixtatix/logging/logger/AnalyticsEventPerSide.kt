/*
 * Stateless singleton function that sends any BaseAnalyticsEvent to the shared
 * DataLoggingLoggerWrapper instance through logAnalyticsEvent.
 */
package com.ixtatix.logging.logger

import app.events.model.BaseAnalyticsEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

object AnalyticsEventPerSide : Function1<BaseAnalyticsEvent, Unit> {
    override fun invoke(analyticsEvent: BaseAnalyticsEvent) = DataLoggingLoggerWrapper.instance.logAnalyticsEvent(analyticsEvent)
}
