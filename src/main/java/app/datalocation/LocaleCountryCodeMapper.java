/*
 * Stateless shared mapper that wraps the plain country string from CountryResolver in a
 * CountryCode; it casts its input, so a non-String value fails with ClassCastException.
 */
package app.datalocation;

import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class LocaleCountryCodeMapper<T, R> implements Function<T, R> {
    public static final LocaleCountryCodeMapper INSTANCE = new LocaleCountryCodeMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.d(it, "it");
        return new CountryCode((String) it);
    }
}
