package app.notification.payload;

/**
 * Returned for dashboard pushes of type velnomex_unlinking. It holds no data, so compare it
 * against INSTANCE by identity.
 */
public final class VelnoMexUnlinkingNotification extends NotificationPayload {
    public static final VelnoMexUnlinkingNotification INSTANCE = new VelnoMexUnlinkingNotification();

    public VelnoMexUnlinkingNotification() {
        super(null);
    }
}
