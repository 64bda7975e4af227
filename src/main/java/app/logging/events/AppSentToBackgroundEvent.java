/*
 * Analytics event with no fields of its own; it only passes the name AppSentToBackground and "1.0"
 * to its parent.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;

public final class AppSentToBackgroundEvent extends BaseAnalyticsEvent {
    public AppSentToBackgroundEvent() {
        super("AppSentToBackground", "1.0");
    }
}
