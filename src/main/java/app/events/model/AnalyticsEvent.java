/*
 * Abstract event type that adds one AnalyticsDevice, passing name and version on to
 * BaseAnalyticsEvent.
 */
package app.events.model;

public abstract class AnalyticsEvent extends BaseAnalyticsEvent {

    public abstract AnalyticsDevice getDevice();

    public AnalyticsEvent(String eventName, String eventVersion) {
        super(eventName, eventVersion);
    }
}
