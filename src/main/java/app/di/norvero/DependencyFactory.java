/*
 * Dagger factory with no inputs, so one shared INSTANCE serves everyone. get delegates to
 * NorveRoModule.provideDependency, which constructs a new DialogHolder on each call.
 */
package app.di.norvero;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

/** Factory that provides a new object when you call Provider.get() */
@SuppressWarnings("rawtypes")
public final class DependencyFactory implements Factory {

  public static final DependencyFactory INSTANCE = new DependencyFactory();

  @Override
  public Object get() {
    DialogHolder dependency = NorveRoModule.provideDependency();
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
