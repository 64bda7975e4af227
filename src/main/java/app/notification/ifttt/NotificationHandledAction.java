package app.notification.ifttt;

import app.notification.payload.NotificationMessage;

import io.reactivex.functions.Action;

import g0.j.b.Intrinsics;

/**
 * Action for a handled IFTTT notification; it keeps the notification so its text can go into the
 * built message.
 */
public final class NotificationHandledAction implements Action {
  public final NotificationMessage notification;

  public NotificationHandledAction(NotificationMessage notification) {
    this.notification = notification;
  }

  @Override public final void run() {
    // The message is only built and null-checked here; nothing is written out.
    Intrinsics.d("IFTTT notification handled: " + notification, "message");
  }
}
