/*
 * Dagger factory that builds a new WelcomeMessageFactory around the injected context on every get
 * call.
 */
package app.welrafen.di3;

import android.content.Context;

import app.welrafen.data.WelcomeMessageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeMessageFactoryProvider implements Factory {
    public final Provider<Context> contextProvider;

    public WelcomeMessageFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context is fetched from its provider each call and null-checked first, so no factory
        // is ever created around a null context.
        Context context = contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        WelcomeMessageFactory welcomeMessageFactory = new WelcomeMessageFactory(context);
        c.h.a.b.e.m.m.a.a(welcomeMessageFactory, "Cannot return null from a non-@Nullable @Provides method");
        return welcomeMessageFactory;
    }
}
