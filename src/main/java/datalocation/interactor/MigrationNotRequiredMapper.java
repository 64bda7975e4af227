/*
 * Maps any non-null CountryCode to the shared MigrationNotRequired instance, discarding the code;
 * CountrySuggestionMapper applies it to the country read from the user state.
 */
package datalocation.interactor;

import datalocation.state.MigrationNotRequired;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationNotRequiredMapper<T, R> implements Function<T, R> {
    public static final MigrationNotRequiredMapper INSTANCE = new MigrationNotRequiredMapper();

    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((CountryCode) obj, "it");
        return MigrationNotRequired.INSTANCE;
    }
}
