/*
 * Immutable bundle of the six collaborators that NotificationModule.provideNotificationHandlers
 * assembles. The constructor passes each argument through Intrinsics.d with its name and stores it
 * in a public final field. Consumers read the parts directly, and nothing can be replaced
 * afterwards.
 */
package app.notification.ifttt;

import app.ifttt.actions.EmptyStub;
import app.ifttt.actions.IftttActionDependencies;
import app.ifttt.actions.NotificationIntentFactory;
import app.ifttt.actions.Placeholder;
import app.notification.payload.NotificationPayloadParser;
import app.relay.LatestStringRelay;

import g0.j.b.Intrinsics;

public final class NotificationHandlers {
  public final IftttActionDependencies iftttNotificationHandler;

  public final NotificationIntentFactory velnoMexNotificationHandler;

  public final EmptyStub welraFenNotificationHandler;

  public final Placeholder batteryLowNotificationDetailsResult;

  public final LatestStringRelay fcmModel;

  public final NotificationPayloadParser notificationResolver;

  /**
   * The parameter order differs from the module method: the EmptyStub comes third and the
   * Placeholder fourth, so any new caller must follow this order rather than the module's.
   */
  public NotificationHandlers(IftttActionDependencies iftttNotificationHandler, NotificationIntentFactory velnoMexNotificationHandler, EmptyStub welraFenNotificationHandler, Placeholder batteryLowNotificationDetailsResult, LatestStringRelay fcmModel, NotificationPayloadParser notificationResolver) {
    Intrinsics.d(iftttNotificationHandler, "iftttNotificationHandler");
    Intrinsics.d(velnoMexNotificationHandler, "velnoMexNotificationHandler");
    Intrinsics.d(welraFenNotificationHandler, "welraFenNotificationHandler");
    Intrinsics.d(batteryLowNotificationDetailsResult, "batteryLowNotificationDetailsResult");
    Intrinsics.d(fcmModel, "fcmModel");
    Intrinsics.d(notificationResolver, "notificationResolver");
    // Fields are assigned only after all six arguments have gone through Intrinsics.d.
    this.iftttNotificationHandler = iftttNotificationHandler;
    this.velnoMexNotificationHandler = velnoMexNotificationHandler;
    this.welraFenNotificationHandler = welraFenNotificationHandler;
    this.batteryLowNotificationDetailsResult = batteryLowNotificationDetailsResult;
    this.fcmModel = fcmModel;
    this.notificationResolver = notificationResolver;
  }
}
