/*
 * Holds a single Android Context; the presenter receives it as its selected-country fallback
 * provider.
 */
package selectcountry.datalocation;

import android.content.Context;

import g0.j.b.Intrinsics;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.d(context, "context");
        this.context = context;
    }
}
