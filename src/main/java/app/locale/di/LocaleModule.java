/*
 * Static provider methods for the locale types. They build a LocaleProvider from a Context, a
 * LocaleContext from a Context and that provider, and a CountryResolver from both plus location
 * and scheduling sources. Each call creates a new object.
 */
package app.locale.di;

import android.content.Context;

import app.locale.LocaleContext;
import app.locale.LocaleProvider;
import app.locale.country.CountryResolver;
import app.location.LocationProviderSource;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

public abstract class LocaleModule
{
    public static final LocaleContext provideContextLocale(Context context, LocaleProvider localeProvider)
    {
        Intrinsics.d(context, "context");
        Intrinsics.d(localeProvider, "localeProvider");
        return new LocaleContext(context, localeProvider);
    }

    public static final LocaleProvider provideLocaleProvider(Context context)
    {
        Intrinsics.d(context, "context");
        // Each new LocaleProvider registers its own locale-change receiver on the context, so
        // every call adds another receiver.
        return new LocaleProvider(context);
    }

    public static final CountryResolver provideCountryResolver(Context context, LocaleProvider localeProvider, LocationProviderSource locationProvider, LocaleContext geocoderProvider, SchedulersProvider schedulersProvider)
    {
        Intrinsics.d(context, "context");
        Intrinsics.d(localeProvider, "localeProvider");
        Intrinsics.d(locationProvider, "locationProvider");
        Intrinsics.d(geocoderProvider, "geocoderProvider");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // Passing null together with flag 16 makes the constructor use Calendar.getInstance(), so
        // the time zone is the default at the moment of construction.
        return new CountryResolver(context, localeProvider, locationProvider, geocoderProvider, null, schedulersProvider, 16);
    }
}
