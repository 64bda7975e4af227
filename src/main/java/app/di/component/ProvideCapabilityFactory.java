/*
 * Supplies an AuthInterceptor taken straight from its one stored source. Each get() asks that
 * source again, runs the value through ConsentProvides.provideLoggingAuthInterceptor, passes it to
 * c.h.a.b.e.m.m.a.a and returns it.
 */
package app.di.component;

import app.auth.AuthInterceptor;

public final class ProvideCapabilityFactory implements d0.b.b {

    public final f0.a.a<AuthInterceptor> provider;

    public ProvideCapabilityFactory(final f0.a.a<AuthInterceptor> authInterceptorProvider) {
        provider = authInterceptorProvider;
    }

    @Override
    public Object get() {
        final AuthInterceptor authInterceptor = provider.get();
        // The module call's result is not used; the injected instance is returned.
        ConsentProvides.provideLoggingAuthInterceptor(authInterceptor);
        c.h.a.b.e.m.m.a.a(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
