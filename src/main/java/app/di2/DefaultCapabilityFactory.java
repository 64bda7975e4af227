/*
 * Supplies a CacheValidator from CcsProvidersModule.createCacheValidator; it has no dependencies
 * and so holds no state.
 */
package app.di2;

import c.a.cache.CacheValidator;
import dagger.internal.Factory;

public final class DefaultCapabilityFactory implements Factory {
  /**
   * A shared stateless instance, so callers need not construct one.
   */
  public static final DefaultCapabilityFactory INSTANCE = new DefaultCapabilityFactory();

  @Override
  public Object get() {
    CacheValidator validator = CcsProvidersModule.createCacheValidator();
    c.h.a.b.e.m.m.a.a(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
