/*
 * Parses a capability response into the list of countries offered for data location. The response
 * data must be a map whose "countries" entry is a list of maps, each holding a "code" and a
 * "name". Each entry becomes a Country with a CountryCode, and the whole list is wrapped in
 * DataLocationCountries. Any other shape of data ends in an IllegalStateException that carries the
 * raw data.
 */
package app.datalocation.capability;

import app.datalocation2.DataLocationCountries;
import app.ui.helpers.Helpers;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.domain.datalocation.Country;
import com.ixtatix.domain.datalocation.CountryCode;

import e0.b.a0.h;

import g0.j.b.g;

import io.swagger.client.model.CapabilityMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class DataLocationCountriesMapper<T, R> implements h<T, R> {
    public final DataLocationSettingsRepository repository;

    public DataLocationCountriesMapper( final DataLocationSettingsRepository repository ) {
        this.repository = repository;
    }

    @Override
    public Object apply(final Object obj) {
        final CapabilityMetadata capabilityMetadata = (CapabilityMetadata) obj;
        g.d(capabilityMetadata, "capabilityMetadata");
        // throw null raises a NullPointerException, so a mapper built without a repository fails
        // here before any data is read. The repository is not used for parsing.
        if (repository == null) {
            throw null;
        }
        final Object data = capabilityMetadata.getData();
        // A payload that is not a map, including null, falls through to the exception at the end.
        final Map map = (Map) (!(data instanceof Map) ? null : data);
        if (map != null) {
            final Object countries = map.get("countries");
            // The same happens when "countries" is missing or is not a list. An empty list is
            // accepted and yields no countries.
            final Iterable list = (List) (!(countries instanceof List) ? null : countries);
            if (list != null) {
                final ArrayList<Pair> arrayList = new ArrayList<>(e0.b.b0.i.b.a(list, 10));
                // Each element is cast to Map, so an element of another type fails with a
                // ClassCastException rather than the parse error. A missing key gives a null code
                // or name.
                for (final Map map2 : (Iterable<Map>) list) {
                    final Object code = map2.get("code");
                    final Object name = map2.get("name");
                    arrayList.add(new Pair(code, name));
                }
                final ArrayList<Pair> arrayList2 = new ArrayList<>();
                for (Pair element : arrayList) {
                    if (!(element instanceof Pair)) {
                        element = null;
                    }
                    if (element != null) {
                        arrayList2.add(element);
                    }
                }
                final ArrayList<Country> arrayList3 = new ArrayList<>(e0.b.b0.i.b.a(arrayList2, 10));
                for (final Pair pair : arrayList2) {
                    // Code and name are cast to String here, so a non-string value such as a
                    // number fails with a ClassCastException.
                    final String component1 = (String) pair.component1();
                    final String component2 = (String) pair.component2();
                    arrayList3.add(new Country(new CountryCode(component1), component2));
                }
                // The countries keep the order they had in the response list.
                return new DataLocationCountries(arrayList3, null, 2);
            }
        }
        // Reached for every payload that is not a map with a list under "countries".
        throw new IllegalStateException(Helpers.newBuilderFromString("Could not parse list of countries from: ").append(capabilityMetadata.getData()).toString());
    }
}
