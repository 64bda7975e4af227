/*
 * Injection factory that builds a new AppContext on every get call, wrapping whatever the
 * application provider returns at that moment.
 */
package app.context.di;

import android.app.Application;

import app.context.AppContext;

import d0.b.Factory;

import f0.a.Provider;

import g0.j.b.Intrinsics;

public final class AppContextFactory implements Factory {

    public final Provider<Application> applicationProvider;

    public AppContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Intrinsics.d(application, "application");
        AppContext appContext = new AppContext(application);
        c.h.a.b.e.m.m.a.a(appContext, "Cannot return null from a non-@Nullable @Provides method");
        return appContext;
    }
}
