/*
 * Supplies a Placeholder to the dependency graph: get() asks NotificationModule for a new instance
 * on every call, passes it to c.h.a.b.e.m.m.a.a with a null-return message, then returns it.
 */
package app.notification.di;

import app.ifttt.actions.Placeholder;

import dagger.internal.Factory;

public final class BatteryLowNotificationDetailsFactory implements Factory {
  /**
   * One shared instance is enough because the factory holds no state and takes no providers.
   */
  public static final BatteryLowNotificationDetailsFactory instance =
      new BatteryLowNotificationDetailsFactory();

  @Override
  public Object get() {
    Placeholder provideBatteryLowNotificationDetailsResult = NotificationModule.provideBatteryLowNotificationDetailsResult();
    c.h.a.b.e.m.m.a.a(provideBatteryLowNotificationDetailsResult, "Cannot return null from a non-@Nullable @Provides method");
    return provideBatteryLowNotificationDetailsResult;
  }
}
