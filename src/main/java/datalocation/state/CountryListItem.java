/*
 * Immutable pairing of a Country with whether it is selected, with equals, hashCode and toString
 * over both fields.
 */
package datalocation.state;

import com.ixtatix.domain.datalocation.Country;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListItem {
    public final Country country;
    public final boolean isSelected;

    public CountryListItem(Country country, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.country = country;
        this.isSelected = isSelected;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountryListItem) {
                CountryListItem countryListItem = (CountryListItem) obj;
                // Equal only when country and selected flag both match, so the same country
                // selected and unselected are two different items.
                if (Intrinsics.areEqual(this.country, countryListItem.country) && this.isSelected == countryListItem.isSelected) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Country country2 = this.country;
        // The hash is the country's hash times 31, plus 1 when selected; a country hashing to 5
        // gives 156 when selected and 155 when not.
        int hashCode = (country2 != null ? country2.hashCode() : 0) * 31;
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }
        return hashCode + (selected ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CountryListItem(country=");
        sb.append(this.country);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
