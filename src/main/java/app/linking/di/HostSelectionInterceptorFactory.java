/*
 * Stateless factory for BaseUrlInterceptor exposed as a single INSTANCE; it builds the interceptor
 * directly rather than through a module method.
 */
package app.linking.di;

import app.network.BaseUrlInterceptor;
import dagger.internal.Factory;

public final class HostSelectionInterceptorFactory implements Factory<BaseUrlInterceptor> {
  public static final HostSelectionInterceptorFactory INSTANCE = new HostSelectionInterceptorFactory();

  @Override
  public BaseUrlInterceptor get() {
    // A new interceptor is built on every get call; the factory keeps no reference to earlier
    // ones.
    BaseUrlInterceptor hostSelectionInterceptor = new BaseUrlInterceptor();
    c.h.a.b.e.m.m.a.a(hostSelectionInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return hostSelectionInterceptor;
  }
}
