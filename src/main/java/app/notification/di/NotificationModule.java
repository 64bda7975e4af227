/*
 * Holds the static construction methods that the generated factories in this package call. The
 * class is abstract, and the shown factories use only its static methods. Each method builds a new
 * object per call and keeps no state, so scoping or reuse is left to the graph. Methods that take
 * arguments first pass each one through Intrinsics.d with its parameter name. Where a constructor
 * orders its parameters differently from the method, the method does the reordering, so the
 * factories can pass arguments in the method's own order.
 */
package app.notification.di;

import android.content.Context;

import app.ifttt.VolumeController;
import app.ifttt.actions.EmptyStub;
import app.ifttt.actions.IftttActionDependencies;
import app.ifttt.actions.NotificationIntentFactory;
import app.ifttt.actions.Placeholder;
import app.ifttt3.IftttNotificationController;
import app.ifttt.query.IftttManager;
import app.notification.ifttt.NotificationHandlers;
import app.notification.payload.NotificationDependencies;
import app.notification.payload.NotificationPayloadParser;
import app.relay.LatestStringRelay;
import app.drarirex.settings.VoicePromptSettings;
import consent.api.ConsentStateProvider;

import g0.j.b.Intrinsics;

/**
 * The module lists the Notification classes that DI will provide.
 */
public abstract class NotificationModule {

  public static final Placeholder provideBatteryLowNotificationDetailsResult() {
    return new Placeholder();
  }

  /**
   * This parameter order is what IftttNotificationHandlerFactory passes. The returned object
   * receives the values reordered, with the IftttManager second and the
   * IftttNotificationController fifth.
   */
  public static final IftttActionDependencies provideIftttNotificationHandler(VolumeController iftttActionRepository,
                                                                        NotificationDependencies notificationModel,
                                                                        IftttNotificationController iftttNotificationLogRepository,
                                                                        ConsentStateProvider consentStateProvider,
                                                                        IftttManager iftttSettingsModel,
                                                                        VoicePromptSettings textToSpeechModel
  ) {
    Intrinsics.d(iftttActionRepository, "iftttActionRepository");
    Intrinsics.d(notificationModel, "notificationModel");
    Intrinsics.d(iftttNotificationLogRepository, "iftttNotificationLogRepository");
    Intrinsics.d(consentStateProvider, "consentStateProvider");
    Intrinsics.d(iftttSettingsModel, "iftttSettingsModel");
    Intrinsics.d(textToSpeechModel, "textToSpeechModel");
    return new IftttActionDependencies(
            iftttActionRepository,
            iftttSettingsModel,
            notificationModel,
            consentStateProvider,
            iftttNotificationLogRepository,
            textToSpeechModel
    );
  }

  /**
   * Needs an Android Context alongside NotificationDependencies;
   * VelnoMexNotificationHandlerFactory supplies both from its providers.
   */
  public static final NotificationIntentFactory provideVelnoMexNotificationHandler(
          Context context, NotificationDependencies notificationModel) {
    Intrinsics.d(context, "context");
    Intrinsics.d(notificationModel, "notificationModel");
    return new NotificationIntentFactory(context, notificationModel);
  }

  /**
   * Like provideBatteryLowNotificationDetailsResult and provideNotificationResolver, this takes no
   * dependencies, which is why its factory is a stateless shared instance.
   */
  public static final EmptyStub provideWelraFenNotificationHandler() {
    return new EmptyStub();
  }

  public static final NotificationPayloadParser provideNotificationResolver() {
    return new NotificationPayloadParser();
  }

  /**
   * Takes the Placeholder before the EmptyStub, matching NotificationHandlersFactory, but the
   * NotificationHandlers constructor expects the EmptyStub third and the Placeholder fourth.
   */
  public static final NotificationHandlers provideNotificationHandlers(IftttActionDependencies iftttNotificationHandler, NotificationIntentFactory velnoMexNotificationHandler, Placeholder batteryLowNotificationHandler, EmptyStub welraFenNotificationHandler, LatestStringRelay fcmModel, NotificationPayloadParser notificationResolver) {
    Intrinsics.d(iftttNotificationHandler, "iftttNotificationHandler");
    Intrinsics.d(velnoMexNotificationHandler,  "velnoMexNotificationHandler");
    Intrinsics.d(batteryLowNotificationHandler, "batteryLowNotificationHandler");
    Intrinsics.d(welraFenNotificationHandler, "welraFenNotificationHandler");
    Intrinsics.d(fcmModel, "fcmModel");
    Intrinsics.d(notificationResolver, "notificationResolver");
    // The third and fourth arguments are swapped relative to this method's parameters to fit the
    // NotificationHandlers constructor.
    return new NotificationHandlers(
            iftttNotificationHandler, velnoMexNotificationHandler,
            welraFenNotificationHandler, batteryLowNotificationHandler,
            fcmModel, notificationResolver);
  }
}
