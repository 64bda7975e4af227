/*
 * Tags a locale-derived CountryCode as CountryCodeSelection.FromLocale. SuggestedCountryResolver
 * treats this type as not coming from the token, so the resulting selection's flag is false.
 */
package app.datalocation;

import datalocation.state.CountryCodeSelection;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class LocaleCountryMapper<T, R> implements Function<T, R> {
    public static final LocaleCountryMapper INSTANCE = new LocaleCountryMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.d(it, "it");
        return new CountryCodeSelection.FromLocale((CountryCode) it);
    }
}
