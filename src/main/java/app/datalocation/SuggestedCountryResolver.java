/*
 * Turns a chosen country code and the available country list into a CountrySelection.FromSettings.
 * The result holds a full Country and a flag that is true only for codes taken from the user
 * token.
 */
package app.datalocation;

import datalocation.state.CountryCodeSelection;
import datalocation.state.CountrySelection;
import app.datalocation2.DataLocationCountries;
import com.ixtatix.domain.datalocation.Country;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;

public final class SuggestedCountryResolver<T, R> implements Function<T, R> {
    public static final SuggestedCountryResolver INSTANCE = new SuggestedCountryResolver<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        Object match;
        Pair pair = (Pair) input;
        Intrinsics.d(pair, "<name for destructuring parameter 0>");
        CountryCodeSelection selectedCountry = (CountryCodeSelection) pair.component1();
        DataLocationCountries countriesList = (DataLocationCountries) pair.component2();
        Intrinsics.a(countriesList, "countriesList");
        Iterator<Country> iterator = countriesList.countries.iterator();
        // Linear search that keeps the first list entry whose code equals the selected code, or
        // null if none matches; later entries with the same code are ignored.
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (Intrinsics.areEqual(((Country) match).getCountryCode(), selectedCountry.getCountryCode())) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        Country country = (Country) match;
        String name;
        // The name comes from the matched entry, or else from the JVM. For example, code "DE"
        // missing from the list gives new Locale("", "DE").getDisplayCountry(), which reads
        // "Germany" under an English default locale. A match with a null name falls back the same
        // way.
        String countryName = (country == null || (name = country.getName()) == null) ? new Locale("", selectedCountry.getCountryCode().getValue()).getDisplayCountry() : name;
        return new CountrySelection.FromSettings(new Country(selectedCountry.getCountryCode(), countryName), selectedCountry instanceof CountryCodeSelection.FromToken);
    }
}
