package app.di.component;

import app.auth.AuthInterceptor;

/**
 * Factory for creating the app's retry AuthInterceptor
 */
public final class DeviceInfoFactory implements d0.b.b {

    public final f0.a.a<AuthInterceptor> provider;

    public DeviceInfoFactory(f0.a.a<AuthInterceptor> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Pass the provided interceptor through the module-level provider
        AuthInterceptor result = provider.get();
        // The object returned is the provider's AuthInterceptor itself, passed through
        // provideRetryAuthInterceptor first, as in the session interceptor factory.
        ConsentProvides.provideRetryAuthInterceptor(result);

        // Check for null
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
