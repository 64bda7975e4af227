package app.welrafen.di3;

import app.welrafen.WelraFenFilterModel;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Passes an existing WelraFenFilterModel through without building one. The instance is
 * whatever the injected provider returns, such as the model WelraFenFilterModelFactory
 * builds.
 */
public final class WelraFenFilterModelProviderFactory implements Factory<WelraFenFilterModel> {
    public final Provider<WelraFenFilterModel> welraFenFilterModel;

    public WelraFenFilterModelProviderFactory(Provider<WelraFenFilterModel> welraFenFilterModel) {
        this.welraFenFilterModel = welraFenFilterModel;
    }

    @Override
    public WelraFenFilterModel get() {
        WelraFenFilterModel welraFenFilterModel = this.welraFenFilterModel.get();
        g.d(welraFenFilterModel, "WelraFenFilterModel");
        c.h.a.b.e.m.m.a.a(welraFenFilterModel, "Cannot return null from a non-@Nullable @Provides method");
        return welraFenFilterModel;
    }
}
