/*
 * Value holder for the data location country list. Equality, hash and string form are all handed
 * to that one object, which is fixed at construction.
 */
package app.datalocation.settings;

import app.datalocation2.DataLocationCountries;
import app.ui.helpers.Helpers;

import g0.j.b.g;

public final class DataLocationSettings {

    public final DataLocationCountries dataLocationCountries;

    public DataLocationSettings(final DataLocationCountries dataLocationCountries) {
        g.d(dataLocationCountries, "dataLocationCountries");
        this.dataLocationCountries = dataLocationCountries;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof DataLocationSettings) {
                final DataLocationSettings other = (DataLocationSettings) obj;
                // Two settings are equal exactly when their country lists pass the comparison.
                if (g.a(this.dataLocationCountries, other.dataLocationCountries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces DataLocationSettings(dataLocationCountries=...) using the countries' own
        // toString.
        return Helpers.newBuilderFromString("DataLocationSettings(dataLocationCountries=").append(this.dataLocationCountries).append(")").toString();
    }

    @Override
    public int hashCode() {
        final DataLocationCountries dataLocationCountries = this.dataLocationCountries;
        if (dataLocationCountries != null) {
            // The hash is the wrapped countries' own hash, and 0 only when the field is null.
            return dataLocationCountries.hashCode();
        }
        return 0;
    }
}
