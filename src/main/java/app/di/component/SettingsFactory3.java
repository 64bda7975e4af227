/*
 * Stateless singleton whose get() returns the Placeholder from ConsentProvides.provideBleFilter().
 * It takes no inputs, so the shared INSTANCE serves every caller.
 */
package app.di.component;

import app.hearing.control.Placeholder;

public final class SettingsFactory3 implements d0.b.b {
  public static final SettingsFactory3 INSTANCE = new SettingsFactory3();

  @Override
  public Object get() {
    Placeholder filter = ConsentProvides.provideBleFilter();
    c.h.a.b.e.m.m.a.a(filter, "Cannot return null from a non-@Nullable @Provides method");
    return filter;
  }
}
