/*
 * Provides a BaseUrlInterceptor through the shared INSTANCE, and each get() builds a new
 * interceptor. Whether the HTTP client and NotificationRepository hold the same interceptor
 * depends on how this result is scoped.
 */
package app.notification.factory;

import app.network.BaseUrlInterceptor;

public final class HostSelectionInterceptorFactory implements d0.b.b {

  public static final HostSelectionInterceptorFactory INSTANCE = new HostSelectionInterceptorFactory();

  @Override
  public Object get() {
    BaseUrlInterceptor hostSelectionInterceptor = new BaseUrlInterceptor();
    c.h.a.b.e.m.m.a.a(hostSelectionInterceptor,
        "Cannot return null from a non-@Nullable @Provides method");
    return hostSelectionInterceptor;
  }
}
