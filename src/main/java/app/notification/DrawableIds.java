package app.notification;

/**
 * Drawable ids the notification code uses, taken from the app's R.
 */
public final class DrawableIds {
    public static final int ic_notification = com.weldefen.remotecontrol.R.drawable.ic_notification;
}
