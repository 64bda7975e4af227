/*
 * Each implementation returns one Flowable carrying a single BaseAnalyticsEvent subtype.
 */
package analytics.events;

import app.events.model.BaseAnalyticsEvent;

/**
 * Source of analytics events.
 */
public interface AnalyticsSource<T extends BaseAnalyticsEvent> {
    io.reactivex.Flowable<T> analyticsEvents();
}
