/*
 * Replaces the country list of a DataLocationCountries with the list g0.f.d.a returns for that
 * list and a new CountryNameComparator, and returns the result as a copy.
 */
package app.datalocation.mapper;

import app.datalocation2.CountryNameComparator;
import app.datalocation2.DataLocationCountries;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Comparator;

public final class SortCountriesByName<T, R> implements h<T, R> {
    public static final SortCountriesByName INSTANCE = new SortCountriesByName();

    @Override
    public Object apply(Object o) {
        // A non-null input of any type other than DataLocationCountries fails this cast with
        // ClassCastException.
        DataLocationCountries dataLocationCountries = (DataLocationCountries) o;
        g.d(dataLocationCountries, "it");
        g.d(dataLocationCountries, "$this$sortedByName");
        // Mask 2 keeps the current selected country of the copied instance.
        return DataLocationCountries.copy$default(dataLocationCountries, g0.f.d.a((Iterable) dataLocationCountries.countries, (Comparator) new CountryNameComparator()), null, 2);
    }
}
