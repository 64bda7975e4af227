/*
 * Dagger factory that builds a new LocaleContext on each get() call from a Context and a
 * LocaleProvider, through LocaleModule.provideContextLocale.
 */
package app.locale.di;

import android.content.Context;

import app.locale.LocaleContext;
import app.locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleContextFactory implements Factory
{
    public final Provider<Context> contextProvider;
    public final Provider<LocaleProvider> localeProviderProvider;

    public LocaleContextFactory(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider)
    {
        this.contextProvider = contextProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public Object get()
    {
        // The context goes first and the locale provider second, matching the module method's
        // parameter order.
        LocaleContext provideContextLocale = LocaleModule.provideContextLocale(this.contextProvider.get(), this.localeProviderProvider.get());
        c.h.a.b.e.m.m.a.a(provideContextLocale, "Cannot return null from a non-@Nullable @Provides method");
        return provideContextLocale;
    }
}
