/*
 * Converts a DataLocationCountries value into list rows: one CountryListItem per country, in the
 * same order, flagged when that country equals selectedCountry.
 */
package app.datalocation.countrylist;

import datalocation.state.CountryListItem;
import app.datalocation2.DataLocationCountries;
import com.ixtatix.domain.datalocation.Country;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CountryItemsMapper<T, R> implements Function<T, R> {
    public static final CountryItemsMapper INSTANCE = new CountryItemsMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.d(it, "it");
        Iterable countries = ((DataLocationCountries) it).countries;
        Collection items = new ArrayList(e0.b.b0.i.b.a(countries, 10));
        for (Object item : countries) {
            // The comparison is against the whole selectedCountry object rather than only its
            // code, so which row is flagged depends on Country's own equality.
            items.add(new CountryListItem((Country) item, Intrinsics.areEqual((Country) item, ((DataLocationCountries) it).selectedCountry)));
        }
        return g0.f.d.e((List) items);
    }
}
