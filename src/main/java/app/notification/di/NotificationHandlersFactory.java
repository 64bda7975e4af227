/*
 * Builds the NotificationHandlers bundle for the dependency graph. It keeps six providers. Each
 * get() reads all of them once, hands the values to NotificationModule.provideNotificationHandlers
 * and returns whatever that builds. No value is cached here, so every call yields a new bundle.
 */
package app.notification.di;

import app.ifttt.actions.EmptyStub;
import app.ifttt.actions.IftttActionDependencies;
import app.ifttt.actions.NotificationIntentFactory;
import app.ifttt.actions.Placeholder;
import app.notification.ifttt.NotificationHandlers;
import app.notification.payload.NotificationPayloadParser;
import app.relay.LatestStringRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlersFactory implements Factory {
  public final Provider<IftttActionDependencies> iftttNotificationHandlerProvider;

  public final Provider<NotificationIntentFactory> velnoMexNotificationHandlerProvider;

  /**
   * This provider is passed third, matching the module method. The module then moves the value to
   * fourth place, after the EmptyStub, when it constructs NotificationHandlers.
   */
  public final Provider<Placeholder> batteryLowNotificationDetailsResultProvider;

  public final Provider<EmptyStub> welraFenNotificationHandlerProvider;

  public final Provider<LatestStringRelay> fcmModelProvider;

  public final Provider<NotificationPayloadParser> notificationResolverProvider;

  /**
   * As with the fields, the parameter names differ from their types; the generic type is what the
   * graph wires in.
   */
  public NotificationHandlersFactory(Provider<IftttActionDependencies> iftttNotificationHandlerProvider, Provider<NotificationIntentFactory> velnoMexNotificationHandlerProvider, Provider<Placeholder> batteryLowNotificationDetailsResultProvider, Provider<EmptyStub> welraFenNotificationHandlerProvider, Provider<LatestStringRelay> fcmModelProvider, Provider<NotificationPayloadParser> notificationResolverProvider) {
    this.iftttNotificationHandlerProvider = iftttNotificationHandlerProvider;
    this.velnoMexNotificationHandlerProvider = velnoMexNotificationHandlerProvider;
    this.batteryLowNotificationDetailsResultProvider = batteryLowNotificationDetailsResultProvider;
    this.welraFenNotificationHandlerProvider = welraFenNotificationHandlerProvider;
    this.fcmModelProvider = fcmModelProvider;
    this.notificationResolverProvider = notificationResolverProvider;
  }

  @Override
  public Object get() {
    // Each provider's get() runs in declaration order because arguments are evaluated left to
    // right. Every type differs, so a misplaced argument would not compile.
    NotificationHandlers provideNotificationHandlers = NotificationModule.provideNotificationHandlers(iftttNotificationHandlerProvider.get(), velnoMexNotificationHandlerProvider.get(), batteryLowNotificationDetailsResultProvider.get(), welraFenNotificationHandlerProvider.get(), fcmModelProvider.get(), notificationResolverProvider.get());
    c.h.a.b.e.m.m.a.a(provideNotificationHandlers, "Cannot return null from a non-@Nullable @Provides method");
    return provideNotificationHandlers;
  }
}
