/*
 * Has a shared INSTANCE with no state; its get() returns a new BaseUrlInterceptor on each call.
 * Both OkHttpClientProvider and DataLocationRemoteRepositoryProvider take this type.
 */
package app.datalocation.module;

import app.network.BaseUrlInterceptor;

public final class HostSelectionInterceptorProvider implements d0.b.b {
    public static final HostSelectionInterceptorProvider INSTANCE = new HostSelectionInterceptorProvider();

    @Override
    public Object get() {
        BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor();
        c.h.a.b.e.m.m.a.a(baseUrlInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrlInterceptor;
    }
}
