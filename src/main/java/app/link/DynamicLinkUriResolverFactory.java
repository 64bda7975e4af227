/*
 * Dagger Factory without dependencies, shared as INSTANCE. Each get() returns a new
 * DynamicLinkUriResolver, because provideDynamicLinkUriResolver constructs one per call.
 */
package app.link;

import dagger.internal.Factory;

public final class DynamicLinkUriResolverFactory implements Factory<DynamicLinkUriResolver> {
  public static final DynamicLinkUriResolverFactory INSTANCE = new DynamicLinkUriResolverFactory();

  @Override
  public DynamicLinkUriResolver get() {
    DynamicLinkUriResolver dynamicLinkUriResolver = AppLinkModule.provideDynamicLinkUriResolver();
    c.h.a.b.e.m.m.a.a(dynamicLinkUriResolver, "Cannot return null from a non-@Nullable @Provides method");
    return dynamicLinkUriResolver;
  }
}
