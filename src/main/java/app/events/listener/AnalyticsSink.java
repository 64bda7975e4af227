/*
 * Receiver that takes analytics events one at a time through send.
 */
package app.events.listener;

import app.events.model.BaseAnalyticsEvent;

public interface AnalyticsSink {
    void send(BaseAnalyticsEvent baseAnalyticsEvent);
}
