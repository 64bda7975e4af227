/*
 * Wraps a CountryCode in a new MigrationIsRequired; CountrySuggestionMapper applies it to the code
 * FallbackCountryCodeMapper chose, which is either the locale's code or the default.
 */
package datalocation.interactor;

import datalocation.state.MigrationIsRequired;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationRequiredMapper<T, R> implements Function<T, R> {
    public static final MigrationRequiredMapper INSTANCE = new MigrationRequiredMapper();

    public final Object apply(Object obj) {
        CountryCode code = (CountryCode) obj;
        Intrinsics.checkParameterIsNotNull(code, "it");
        return new MigrationIsRequired(code);
    }
}
