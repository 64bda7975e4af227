/*
 * Returns the AuthInterceptor taken from provider after handing it to
 * ConsentProvides.provideSessionAuthInterceptor.
 */
package app.di.component;

import app.auth.AuthInterceptor;

/**
 * Dagger Factory generated for the session auth interceptor
 */
public final class DeviceSettingsFactory implements d0.b.b {

    // Dependency
    public final f0.a.a<AuthInterceptor> provider;

    // Constructor
    public DeviceSettingsFactory(f0.a.a<AuthInterceptor> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AuthInterceptor result = provider.get();
        // The instance returned below is the one fetched from provider on the line above, not a
        // value produced by this call.
        ConsentProvides.provideSessionAuthInterceptor(result);
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
