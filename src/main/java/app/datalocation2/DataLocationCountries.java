/*
 * Holds a non-null list of countries with an optional selected country, and gives value equality
 * over both fields. copy$default builds a modified copy, taking each field from its arguments
 * unless a mask bit says to keep the existing one. The masked constructor uses the same idea for
 * an omitted selection. Neither constructor copies the list, so each instance shares the list it
 * is given.
 */
package app.datalocation2;

import com.ixtatix.domain.datalocation.Country;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataLocationCountries {
    public final List<Country> countries;
    /**
     * Unlike countries, this field is not checked for null.
     */
    public final Country selectedCountry;

    public DataLocationCountries(List<Country> countries, Country selectedCountry) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.countries = countries;
        this.selectedCountry = selectedCountry;
    }

    // Bit 1 of the mask keeps the current countries, bit 2 keeps the current selection.
    public static DataLocationCountries copy$default(DataLocationCountries dataLocationCountries, List list, Country country, int i) {
        // Example: mask 2 with a new list returns that list with the old selection, while mask 3
        // ignores both arguments and yields an equal copy.
        if ((i & 1) != 0) {
            list = dataLocationCountries.countries;
        }
        if ((i & 2) != 0) {
            country = dataLocationCountries.selectedCountry;
        }
        Intrinsics.checkNotNullParameter(list, "countries");
        return new DataLocationCountries(list, country);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataLocationCountries) {
                DataLocationCountries dataLocationCountries = (DataLocationCountries) obj;
                if (!Intrinsics.areEqual(this.countries, dataLocationCountries.countries) || !Intrinsics.areEqual(this.selectedCountry, dataLocationCountries.selectedCountry)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<Country> list = this.countries;
        int i = 0;
        // The hash is the list hash times 31 plus the selection's hash, with a null selection
        // counting as 0, so equal instances hash equally.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Country country = this.selectedCountry;
        if (country != null) {
            i = country.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataLocationCountries(countries=");
        sb.append(this.countries);
        sb.append(", selectedCountry=");
        sb.append(this.selectedCountry);
        sb.append(")");
        return sb.toString();
    }

    // Bit 2 of the mask leaves the selected country unset.
    public DataLocationCountries(List list, Country country, int i) {
        // The mask is read only here and is not stored.
        country = (i & 2) != 0 ? null : country;
        Intrinsics.checkNotNullParameter(list, "countries");
        this.countries = list;
        this.selectedCountry = country;
    }
}
