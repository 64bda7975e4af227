/*
 * Tags a token-derived CountryCode as CountryCodeSelection.FromToken. SuggestedCountryResolver
 * checks for this type to set the flag on the resulting selection to true.
 */
package app.datalocation;

import datalocation.state.CountryCodeSelection;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class TokenCountryMapper<T, R> implements Function<T, R> {
    public static final TokenCountryMapper INSTANCE = new TokenCountryMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.d(it, "it");
        return new CountryCodeSelection.FromToken((CountryCode) it);
    }
}
