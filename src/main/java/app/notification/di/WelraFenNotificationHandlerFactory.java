/*
 * Supplies an EmptyStub on each get() through
 * NotificationModule.provideWelraFenNotificationHandler, passing it to c.h.a.b.e.m.m.a.a with a
 * null-return message before returning it.
 */
package app.notification.di;

import app.ifttt.actions.EmptyStub;

import dagger.internal.Factory;

public final class WelraFenNotificationHandlerFactory implements Factory {
  /**
   * The factory holds no state, so one shared instance is reused.
   */
  public static final WelraFenNotificationHandlerFactory instance =
      new WelraFenNotificationHandlerFactory();

  @Override
  public Object get() {
    EmptyStub provideWelraFenNotificationHandler = NotificationModule.provideWelraFenNotificationHandler();
    c.h.a.b.e.m.m.a.a(provideWelraFenNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
    return provideWelraFenNotificationHandler;
  }
}
