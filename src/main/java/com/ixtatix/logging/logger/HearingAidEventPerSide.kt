/*
 * Stateless singleton function that passes each BaseAnalyticsEvent to
 * DataLoggingLoggerWrapper.instance.logHearingAidEvent and serves as the sink in the per-side
 * logging calls.
 */
package com.ixtatix.logging.logger

import app.events.model.BaseAnalyticsEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

object HearingAidEventPerSide : Function1<BaseAnalyticsEvent, Unit> {
    override fun invoke(analyticsEvent: BaseAnalyticsEvent) = DataLoggingLoggerWrapper.instance.logHearingAidEvent(analyticsEvent)
}
