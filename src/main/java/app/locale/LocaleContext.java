/*
 * Pairs a Context with a LocaleProvider so CountryResolver can build a Geocoder for that context
 * in the provider's current locale.
 */
package app.locale;

import android.content.Context;

import g0.j.b.Intrinsics;

public final class LocaleContext
{
    public final Context context;
    public final LocaleProvider localeProvider;

    public LocaleContext(Context context, LocaleProvider localeProvider)
    {
        Intrinsics.d(context, "context");
        Intrinsics.d(localeProvider, "localeProvider");
        this.context = context;
        this.localeProvider = localeProvider;
    }
}
