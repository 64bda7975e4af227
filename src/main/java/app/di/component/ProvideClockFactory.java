/*
 * Supplies a UsageCacheState by calling AlviRoModule.createProgramUsagesRangeBatchCache on each
 * get(). The class holds no state, so the shared INSTANCE needs no setup and keeps no earlier
 * result.
 */
package app.di.component;

import app.usage.cache.UsageCacheState;

public final class ProvideClockFactory implements d0.b.b {

  public static final ProvideClockFactory INSTANCE = new ProvideClockFactory();

  @Override
  public Object get() {
    final UsageCacheState usageCacheState = AlviRoModule.createProgramUsagesRangeBatchCache();
    c.h.a.b.e.m.m.a.a(usageCacheState, "Cannot return null from a non-@Nullable @Provides method");
    return usageCacheState;
  }
}
