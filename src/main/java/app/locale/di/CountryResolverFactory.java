/*
 * Dagger factory for CountryResolver. Each get() call pulls the context, LocaleProvider,
 * LocationProviderSource, LocaleContext and SchedulersProvider from its five providers and hands
 * them, in that order, to LocaleModule.provideCountryResolver. There is no calendar provider,
 * because the module has the resolver fill in a Calendar itself. Nothing is cached, so every call
 * builds a new resolver.
 */
package app.locale.di;

import android.content.Context;

import app.locale.LocaleContext;
import app.locale.LocaleProvider;
import app.locale.country.CountryResolver;
import app.location.LocationProviderSource;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryResolverFactory implements Factory
{
    public final Provider<Context> contextProvider;
    public final Provider<LocaleProvider> localeProviderProvider;
    public final Provider<LocationProviderSource> locationProvider;
    public final Provider<LocaleContext> geocoderProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public CountryResolverFactory(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider, Provider<LocationProviderSource> locationProvider, Provider<LocaleContext> geocoderProvider, Provider<SchedulersProvider> schedulersProvider)
    {
        this.contextProvider = contextProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.locationProvider = locationProvider;
        this.geocoderProvider = geocoderProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get()
    {
        // Each provider is asked once per call, and the argument order must match the parameters
        // of provideCountryResolver.
        CountryResolver provideCountryResolver = LocaleModule.provideCountryResolver(this.contextProvider.get(), this.localeProviderProvider.get(), this.locationProvider.get(), this.geocoderProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideCountryResolver, "Cannot return null from a non-@Nullable @Provides method");
        return provideCountryResolver;
    }
}
