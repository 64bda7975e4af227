package selectcountry.datalocation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single Context, passed to the presenter as selectedCountryFallbackProvider.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.d(context, "context");
        this.context = context;
    }
}
