/*
 * Tracker whose methods accept screens and events and discard them, keeping no state. Callers that
 * need a tracker without recording anything can share the single INSTANCE.
 */
package app.hearing.logging.listener;

import android.app.Activity;

import app.datalogging.events.DataLoggingEventTracker;
import app.logging.events.ScreenEnteredEvent;
import app.events.model.BaseAnalyticsEvent;

import com.ixtatix.godzilla.events.GodzillaEventType;

import g0.j.b.g;

public final class NoOpEventListener implements DataLoggingEventTracker {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    static {
        GodzillaEventType godzillaEventType = GodzillaEventType.ANONYMOUS;
    }

    /**
     * Discards the screen event after passing both arguments to g.d.
     */
    @Override
    public void logScreen(Activity activity, ScreenEnteredEvent screenEnteredEvent) {
        g.d(activity, "activity");
        g.d(screenEnteredEvent, "event");
    }

    /**
     * Discards the event; nothing is stored or forwarded.
     */
    @Override
    public void send(BaseAnalyticsEvent baseAnalyticsEvent) {
        g.d(baseAnalyticsEvent, "event");
    }

    /**
     * Same as send: the event is ignored.
     */
    @Override
    public void logEvent(BaseAnalyticsEvent baseAnalyticsEvent) {
        g.d(baseAnalyticsEvent, "event");
    }
}
