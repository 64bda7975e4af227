/*
 * Stateless Dagger factory handing out BaseUrlInterceptor values; each get() goes through
 * NetworkProviders.provideHostSelectionInterceptor, which constructs a new interceptor every time.
 */
package app.auth.di;

import app.network.BaseUrlInterceptor;

import dagger.internal.Factory;

public final class HostSelectionInterceptorFactory implements Factory {

    /**
     * Shared because the factory has no fields.
     */
    public static final HostSelectionInterceptorFactory instance = new HostSelectionInterceptorFactory();

    @Override
    public Object get() {
        BaseUrlInterceptor result = NetworkProviders.provideHostSelectionInterceptor();
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
