/*
 * Narrows a DataLocationCountries to the countries whose names match a search phrase. It takes a
 * Pair of the countries and the phrase and returns a copy holding the filtered list.
 */
package app.datalocation.mapper;

import app.datalocation2.DataLocationCountries;

import com.ixtatix.domain.datalocation.Country;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

public final class FilterCountriesByName<T, R> implements h<T, R> {
    public static final FilterCountriesByName INSTANCE = new FilterCountriesByName();

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g.d(pair, "<name for destructuring parameter 0>");
        DataLocationCountries dataLocationCountries = (DataLocationCountries) pair.component1();
        String searchPhrase = (String) pair.component2();
        g.a(dataLocationCountries, "countries");
        g.a(searchPhrase, "searchedPhrase");
        g.d(dataLocationCountries, "$this$filteredByName");
        g.d(searchPhrase, "searchPhrase");
        Iterable<Country> countries = dataLocationCountries.countries;
        // Matches go into a new list in their original order, and the loop only reads the input
        // list. For countries A, B and C where only C matches, the copy holds [C]; with no match,
        // it holds an empty list.
        Collection matchingCountries = new ArrayList();
        for (Country country : countries) {
            // Case-insensitive match of the phrase anywhere in the country name.
            if (g0.p.g.b(country.getName(), searchPhrase, true)) {
                matchingCountries.add(country);
            }
        }
        List filteredCountries = (List) matchingCountries;
        return DataLocationCountries.copy$default(dataLocationCountries, filteredCountries, null, 2);
    }
}
