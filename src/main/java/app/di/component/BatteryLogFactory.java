/*
 * Stateless singleton factory. Its get returns a new LogDataSourceHolder from AppProvidersModule
 * on every call, after passing it with a message to c.h.a.b.e.m.m.a.a.
 */
package app.di.component;

import app.ifttt3.LogDataSourceHolder;
import dagger.internal.Factory;

public final class BatteryLogFactory implements Factory {
  public static final BatteryLogFactory INSTANCE = new BatteryLogFactory();

  @Override
  public Object get() {
    LogDataSourceHolder holder = AppProvidersModule.provideDemoIftttLogRepository();
    c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
