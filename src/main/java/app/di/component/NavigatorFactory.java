/*
 * Stateless singleton whose get() returns ConsentProvides.provideEmptyModel() as a
 * ConsentComponent. It reads no providers, so one shared INSTANCE serves every caller.
 */
package app.di.component;

import app.consent2.ConsentComponent;

public final class NavigatorFactory implements d0.b.b {
  public static final NavigatorFactory INSTANCE = new NavigatorFactory();

  @Override
  public Object get() {
    ConsentComponent navigatorProvider = ConsentProvides.provideEmptyModel();
    c.h.a.b.e.m.m.a.a(navigatorProvider, "Cannot return null from a non-@Nullable @Provides method");
    return navigatorProvider;
  }
}
