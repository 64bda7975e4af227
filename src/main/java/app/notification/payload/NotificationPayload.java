/*
 * The base type of every result that NotificationPayloadParser.parse returns.
 */
package app.notification.payload;

import g0.j.b.DefaultConstructorMarker;

public abstract class NotificationPayload {
    public NotificationPayload(DefaultConstructorMarker marker) {
    }
}
