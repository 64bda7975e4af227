/*
 * Works like ProvideCapabilityFactory but routes the value through
 * ConsentProvides.provideAuthInterceptor instead. Each get() asks its one stored source again for
 * an AuthInterceptor, passes it to c.h.a.b.e.m.m.a.a and returns it.
 */
package app.di.component;

import app.auth.AuthInterceptor;

public final class ProvideConsentActivityFactory implements d0.b.b {

    public final f0.a.a<AuthInterceptor> provider;

    public ProvideConsentActivityFactory(final f0.a.a<AuthInterceptor> authInterceptorProvider) {
        provider = authInterceptorProvider;
    }

    @Override
    public Object get() {
        final AuthInterceptor authInterceptor = provider.get();
        // The module call's result is not used; the injected instance is returned.
        ConsentProvides.provideAuthInterceptor(authInterceptor);
        c.h.a.b.e.m.m.a.a(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
