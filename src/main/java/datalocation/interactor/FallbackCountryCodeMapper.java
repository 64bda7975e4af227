/*
 * Given a Pair of the available countries and the locale's country code, returns that code when
 * some available country has it, and DefaultCountryCodes.DEFAULT otherwise.
 */
package datalocation.interactor;

import app.datalocation2.DataLocationCountries;
import com.ixtatix.domain.datalocation.Country;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackCountryCodeMapper<T, R> implements Function<T, R> {
    public final SuggestionDependencies dependencies;

    public FallbackCountryCodeMapper(SuggestionDependencies suggestionDependencies) {
        this.dependencies = suggestionDependencies;
    }

    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        DataLocationCountries dataLocationCountries = (DataLocationCountries) pair.component1();
        CountryCode countryCode = (CountryCode) pair.component2();
        SuggestionDependencies suggestionDependencies = this.dependencies;
        Intrinsics.checkExpressionValueIsNotNull(dataLocationCountries, "availableCountries");
        Intrinsics.checkExpressionValueIsNotNull(countryCode, "countryFromLocale");
        if (suggestionDependencies != null) {
            Iterable<Country> iterable = dataLocationCountries.countries;
            // Collects the code of each available country; contains then matches through
            // CountryCode.equals.
            ArrayList arrayList = new ArrayList(e0.b.b0.i.b.a(iterable, 10));
            for (Country country : iterable) {
                arrayList.add(country.getCountryCode());
            }
            // Fall back to the default country when the locale's country is not available
            if (!arrayList.contains(countryCode)) {
                return DefaultCountryCodes.DEFAULT;
            }
            // Example: with available codes DE and FR, a locale code FR is returned as is, while a
            // locale code SE gives the default instead.
            return countryCode;
        }
        throw null;
    }
}
