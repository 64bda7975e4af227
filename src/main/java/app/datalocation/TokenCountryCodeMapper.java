/*
 * Stateless shared mapper that wraps the country string read from a signed-in user's data location
 * in a CountryCode, for the token branch of getSuggestedCountry.
 */
package app.datalocation;

import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class TokenCountryCodeMapper<T, R> implements Function<T, R> {
    public static final TokenCountryCodeMapper INSTANCE = new TokenCountryCodeMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.d(it, "it");
        return new CountryCode((String) it);
    }
}
