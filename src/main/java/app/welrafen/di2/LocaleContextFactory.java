/*
 * A Dagger factory that reads a Context and a LocaleProvider from its providers on every get. It
 * builds a new MessageDateFormatter through WelraFenModule.createLocaleContext and returns it
 * after the c.h.a.b.e.m.m.a.a call. The object produced is the date formatter, whatever the
 * factory and method names suggest.
 */
package app.welrafen.di2;

import android.content.Context;

import app.welrafen.list.MessageDateFormatter;
import app.locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleContextFactory implements Factory {
    public final Provider<Context> context;
    public final Provider<LocaleProvider> localeProvider;

    public LocaleContextFactory(Provider<Context> context, Provider<LocaleProvider> localeProvider) {
        this.context = context;
        this.localeProvider = localeProvider;
    }

    @Override
    public Object get() {
        MessageDateFormatter createLocaleContext = WelraFenModule.createLocaleContext(this.context.get(), this.localeProvider.get());
        c.h.a.b.e.m.m.a.a(createLocaleContext, "Cannot return null from a non-@Nullable @Provides method");
        return createLocaleContext;
    }
}
