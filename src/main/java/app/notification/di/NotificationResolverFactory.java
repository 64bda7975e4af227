/*
 * Supplies a new NotificationPayloadParser on each get() by calling
 * NotificationModule.provideNotificationResolver, then passes the result to c.h.a.b.e.m.m.a.a with
 * a null-return message before returning it.
 */
package app.notification.di;

import app.notification.payload.NotificationPayloadParser;

import dagger.internal.Factory;

public final class NotificationResolverFactory implements Factory {
  /**
   * The factory is stateless, so one shared instance serves every injection.
   */
  public static final NotificationResolverFactory instance = new NotificationResolverFactory();

  @Override
  public Object get() {
    NotificationPayloadParser provideNotificationResolver = NotificationModule.provideNotificationResolver();
    c.h.a.b.e.m.m.a.a(provideNotificationResolver, "Cannot return null from a non-@Nullable @Provides method");
    return provideNotificationResolver;
  }
}
