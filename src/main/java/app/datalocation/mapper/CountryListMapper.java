/*
 * Combines a country list with the current selection: apply takes a Pair whose first element is a
 * DataLocationCountries and whose second is a CountrySelection, and returns a copy of the list
 * object.
 */
package app.datalocation.mapper;

import datalocation.state.CountrySelection;
import app.datalocation2.DataLocationCountries;

import e0.b.a0.h;

import g0.j.b.g;

import kotlin.Pair;

public final class CountryListMapper<T, R> implements h<T, R> {
    public static final CountryListMapper INSTANCE = new CountryListMapper();

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g.d(pair, "<name for destructuring parameter 0>");
        // The element order in the Pair matters, since swapping it makes these casts fail with
        // ClassCastException.
        DataLocationCountries dataLocationCountries = (DataLocationCountries) pair.component1();
        CountrySelection countrySelection = (CountrySelection) pair.component2();
        // Mask 1 keeps the country list and replaces only the selected country.
        return DataLocationCountries.copy$default(dataLocationCountries, null, countrySelection.getCountry(), 1);
    }
}
