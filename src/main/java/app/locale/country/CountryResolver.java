/*
 * Works out a country code for the device. resolveCountry returns the current locale's country at
 * once when that value passes nonBlankOrNull. Otherwise it falls back to detectCountry, which
 * tries four sources in turn and keeps the first usable answer: the SIM, a reverse geocode of the
 * location from LocationProviderSource, the locale, and the calendar's time zone. detectCountry
 * upper-cases its result, while the fast path returns the locale country unchanged. localeTag and
 * languageCode build strings from the same LocaleProvider locale.
 */
package app.locale.country;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.telephony.TelephonyManager;

import app.hearingaid2.GeoCoordinate;
import app.locale.LocaleContext;
import app.locale.LocaleProvider;
import app.locale.TimeZoneCountries;
import app.location.LocationProviderSource;
import app.scheduling.SchedulersProvider;

import app.ui.helpers.Helpers;

import io.reactivex.Single;

import g0.f.d;
import g0.p.g;
import g0.j.b.Intrinsics;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public final class CountryResolver implements app.locale.repository.LocaleRepository
{
    public final Context context;
    public final LocaleProvider localeProvider;
    public final LocationProviderSource locationProvider;
    public final LocaleContext geocoderProvider;
    /**
     * Only its time zone is read, as the last source in detectCountry.
     */
    public final Calendar calendar;
    public final SchedulersProvider schedulersProvider;

    public CountryResolver(Context context, LocaleProvider localeProvider, LocationProviderSource locationProvider, LocaleContext geocoderProvider, Calendar calendar, SchedulersProvider schedulersProvider, int i)
    {
        // bit 16 marks the calendar as not supplied; use the current one then
        if ((i & 16) != 0)
        {
            Calendar calendar2 = Calendar.getInstance();
            Intrinsics.a(calendar2, "Calendar.getInstance()");
            calendar = calendar2;
        }
        // These checks run after the default is applied, so a null calendar passes only when bit
        // 16 is set.
        Intrinsics.d(context, "context");
        Intrinsics.d(localeProvider, "localeProvider");
        Intrinsics.d(locationProvider, "locationProvider");
        Intrinsics.d(geocoderProvider, "geocoderProvider");
        Intrinsics.d(calendar, "calendar");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.context = context;
        this.localeProvider = localeProvider;
        this.locationProvider = locationProvider;
        this.geocoderProvider = geocoderProvider;
        this.calendar = calendar;
        this.schedulersProvider = schedulersProvider;
    }

    public final Single<String> detectCountry()
    {
        // tries SIM, then location, then locale, then time zone; "DK" as last resort
        Single single = Single.fromCallable(new Callable()
        {
            @Override
            public Object call()
            {
                String s;
                String detectedByLocation;
                String code;
                String detectedByTimeZone;
                CountryResolver resolver = CountryResolver.this;
                // getSystemService can return null. A missing service, or a null or flagged SIM
                // country, moves on to the next source.
                TelephonyManager systemService = resolver.context.getSystemService(TelephonyManager.class);
                if (systemService == null || (code = systemService.getSimCountryIso()) == null)
                {
                    code = null;
                }
                else
                {
                    code = resolver.nonBlankOrNull(code);
                }
                if (code == null)
                {
                    // With no location, geocoding is skipped and code stays null, so the locale is
                    // tried next.
                    GeoCoordinate locationProvider2 = resolver.locationProvider.getLocationProvider();
                    if (locationProvider2 != null)
                    {
                        String countryCode = null;
                        try
                        {
                            LocaleContext geocoderProvider = resolver.geocoderProvider;
                            if (geocoderProvider == null)
                            {
                                throw null;
                            }
                            // Asks for at most one address, geocoded in the provider's current
                            // locale.
                            List<Address> fromLocation = new Geocoder(geocoderProvider.context, geocoderProvider.localeProvider.currentLocale()).getFromLocation(locationProvider2.latitude, locationProvider2.longitude, 1);
                            if (fromLocation != null)
                            {
                                Address address = d.b(fromLocation);
                                if (address != null)
                                {
                                    countryCode = address.getCountryCode();
                                }
                            }
                            if (!(countryCode == null || (detectedByLocation = resolver.nonBlankOrNull(countryCode)) == null))
                            {
                                code = detectedByLocation;
                            }
                        }
                        catch (Exception e)
                        {
                            // Any geocoding exception is caught here, and code stays null, so the
                            // locale source is tried next.
                            Intrinsics.d("Reverse geocoding exception: " + e, "error");
                        }
                    }
                    else
                    {
                        code = null;
                    }
                }
                if (code == null)
                {
                    // This is the same locale that currentLocale() returns. Its country can be
                    // empty, as in a language-only locale such as "en", and then the time zone is
                    // tried.
                    String country = resolver.currentLocale().getCountry();
                    Intrinsics.a(country, "locale.country");
                    String detectedByLocale = resolver.nonBlankOrNull(country);
                    if (detectedByLocale != null)
                    {
                        code = detectedByLocale;
                    }
                    else
                    {
                        code = null;
                    }
                }
                if (code == null)
                {
                    // Looks up the calendar's zone ID in a fixed map. An unmapped zone leaves code
                    // null, and the constant fallback below applies.
                    Map<String, String> map = TimeZoneCountries.countryByZone;
                    TimeZone timeZone = resolver.calendar.getTimeZone();
                    Intrinsics.a(timeZone, "calendar.timeZone");
                    detectedByTimeZone = map.get(timeZone.getID());
                    if (detectedByTimeZone != null)
                    {
                        code = detectedByTimeZone;
                    }
                    else
                    {
                        code = null;
                    }
                }
                if (code != null)
                {
                    s = code;
                }
                else
                {
                    s = "DK";
                }
                // Locale.ROOT makes the case mapping independent of the default locale; for
                // example, "se" becomes "SE".
                String upperCase = s.toUpperCase(Locale.ROOT);
                Intrinsics.b(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                return upperCase;
            }
        });
        // Single.fromCallable defers the work, so none of the lookups run until the returned
        // Single is subscribed.
        return Helpers.scheduleSingle(this.schedulersProvider, single, "Single.fromCallable { re…(schedulersProvider.io())");
    }

    public final Single<String> resolveCountry()
    {
        String country = currentLocale().getCountry();
        Intrinsics.a(country, "locale.country");
        String nonBlankOrNull = nonBlankOrNull(country);
        // For example, the locale en_GB gives "GB" at once, while a locale with an empty country
        // triggers the full detection.
        return nonBlankOrNull != null ? Single.fromCallable(new ConstantCallable(nonBlankOrNull)) : detectCountry();
    }

    public final String localeTag()
    {
        String languageCode = languageCode();
        String country = currentLocale().getCountry();
        Intrinsics.a(country, "locale.country");
        // The country is not checked, so a locale without one gives a tag ending in a dash, such
        // as "en-".
        return languageCode + "-" + country;
    }

    public final String languageCode()
    {
        String language = currentLocale().getLanguage();
        Intrinsics.a(language, "locale.language");
        return language;
    }

    public final Locale currentLocale()
    {
        return this.localeProvider.currentLocale();
    }

    /**
     * Maps any input that g.b flags to null and returns all other input unchanged. Every detection
     * step goes through it, so a flagged value counts as no answer.
     */
    public final String nonBlankOrNull(String str)
    {
        if (g.b((CharSequence) str))
        {
            return null;
        }
        return str;
    }
}
