/*
 * Dagger factory that turns the context from its provider into a new LocaleProvider through
 * LocaleModule.provideLocaleProvider on each get() call, so every call registers another
 * locale-change receiver.
 */
package app.locale.di;

import android.content.Context;

import app.locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleProviderFactory implements Factory
{
    public final Provider<Context> contextProvider;

    public LocaleProviderFactory(Provider<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get()
    {
        LocaleProvider provideLocaleProvider = LocaleModule.provideLocaleProvider(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(provideLocaleProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocaleProvider;
    }
}
