/*
 * Supplies a BaseUrlInterceptor by calling AlviRoModule.createHostSelectionInterceptor on each
 * get(). The class has no fields and caches nothing, so the shared INSTANCE needs no setup.
 */
package app.di.component;

import app.network.BaseUrlInterceptor;

public final class ProvideBackgroundTaskFactory implements d0.b.b {

    public static final ProvideBackgroundTaskFactory INSTANCE = new ProvideBackgroundTaskFactory();

    @Override
    public Object get() {
        final BaseUrlInterceptor baseUrlInterceptor = AlviRoModule.createHostSelectionInterceptor();
        c.h.a.b.e.m.m.a.a(baseUrlInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrlInterceptor;
    }
}
