package app.datalogging.events;

import android.app.Activity;

import app.events.listener.AnalyticsSink;

import app.events.model.BaseAnalyticsEvent;

import app.logging.events.ScreenEnteredEvent;

/**
 * Takes plain analytics events as well as screen-entry events tied to an Activity.
 */
public interface DataLoggingEventTracker extends AnalyticsSink {
    void logEvent(BaseAnalyticsEvent baseAnalyticsEvent);

    void logScreen(Activity activity, ScreenEnteredEvent screenEnteredEvent);
}
