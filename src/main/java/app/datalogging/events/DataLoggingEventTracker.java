/*
 * Contract for an analytics sink that records plain events and screen entries. The default log
 * overloads and logEvent(Activity, ...) only forward to the two abstract methods, so an
 * implementer supplies just logEvent and logScreen plus the inherited sink methods.
 */
package app.datalogging.events;

import android.app.Activity;

import app.events.listener.AnalyticsSink;

import app.events.model.BaseAnalyticsEvent;

import app.logging.events.ScreenEnteredEvent;

public interface DataLoggingEventTracker extends AnalyticsSink {
    void logEvent(BaseAnalyticsEvent baseAnalyticsEvent);

    void logScreen(Activity activity, ScreenEnteredEvent screenEnteredEvent);

    // The callers name the two calls log(...) as well (and logEvent for a screen entry).
    default void log(BaseAnalyticsEvent baseAnalyticsEvent) {
        logEvent(baseAnalyticsEvent);
    }

    default void log(Activity activity, ScreenEnteredEvent screenEnteredEvent) {
        logScreen(activity, screenEnteredEvent);
    }

    default void logEvent(Activity activity, ScreenEnteredEvent screenEnteredEvent) {
        logScreen(activity, screenEnteredEvent);
    }
}
