/*
 * Picks dataLocationCountries out of a DataLocationSettings value; this is how fetchCountries
 * turns cached settings into its country list, and an input of another type fails the cast.
 */
package app.datalocation;

import app.datalocation.settings.DataLocationSettings;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class UserStateSelector<T, R> implements Function<T, R> {
    public static final UserStateSelector INSTANCE = new UserStateSelector<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        DataLocationSettings dataLocationSettings = (DataLocationSettings) it;
        Intrinsics.d(dataLocationSettings, "it");
        return dataLocationSettings.dataLocationCountries;
    }
}
