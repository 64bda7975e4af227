/*
 * Shares one factory instance, INSTANCE. Each get() returns a newly constructed BaseUrlInterceptor
 * from ConsentModule.provideHostSelectionInterceptor.
 */
package app.consent.di;

import app.network.BaseUrlInterceptor;

public final class HostSelectionInterceptorFactory implements d0.b.b {

    public static final HostSelectionInterceptorFactory INSTANCE = new HostSelectionInterceptorFactory();

    @Override
    public BaseUrlInterceptor get() {
        BaseUrlInterceptor interceptor = ConsentModule.provideHostSelectionInterceptor();
        c.h.a.b.e.m.m.a.a(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
