/*
 * Stateless mapper, shared through INSTANCE, that turns a CountrySelection into its Country; given
 * Uninitialized.UNINITIALIZED, getCountry throws IllegalStateException.
 */
package datalocation.interactor;

import datalocation.state.CountrySelection;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CountryExtractor<T, R> implements Function<T, R> {
    public static final CountryExtractor INSTANCE = new CountryExtractor();

    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((CountrySelection) obj, "it");
        return ((CountrySelection) obj).getCountry();
    }
}
