/*
 * Dagger factory with no dependencies that returns a new BaseUrlInterceptor on each get. One
 * shared factory instance serves all callers.
 */
package app.welrafen.di3;

import app.network.BaseUrlInterceptor;

import dagger.internal.Factory;

public final class NotificationModelProvider implements Factory {
    public static final NotificationModelProvider instance = new NotificationModelProvider();

    @Override
    public Object get() {
        BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor();
        c.h.a.b.e.m.m.a.a(baseUrlInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrlInterceptor;
    }
}
