/*
 * The shared result for any push the parser cannot map to a known payload.
 */
package app.notification.payload;

public final class UnrecognizedNotification extends NotificationPayload {
    public static final UnrecognizedNotification INSTANCE = new UnrecognizedNotification();

    public UnrecognizedNotification() {
        super(null);
    }
}
