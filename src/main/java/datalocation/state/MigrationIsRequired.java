/*
 * The migration state that carries the country code to migrate to, built by
 * MigrationRequiredMapper; equals and hashCode use only that code.
 */
package datalocation.state;

import app.ui.helpers.Helpers;
import com.ixtatix.domain.datalocation.CountryCode;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationIsRequired extends MigrationState {
    public final CountryCode countryCodeToMigrate;

    public MigrationIsRequired(CountryCode countryCode) {
        super(null);
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCodeToMigrate");
        this.countryCodeToMigrate = countryCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another MigrationIsRequired with an equal code is equal; MigrationNotRequired
            // never matches.
            if (obj instanceof MigrationIsRequired) {
                MigrationIsRequired migrationIsRequired = (MigrationIsRequired) obj;
                if (Intrinsics.areEqual(this.countryCodeToMigrate, migrationIsRequired.countryCodeToMigrate)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        CountryCode countryCode = this.countryCodeToMigrate;
        // The hash is the code's own hash, consistent with equals comparing only the code; the
        // constructor's null check keeps the 0 branch unreached through it.
        if (countryCode != null) {
            return countryCode.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilder("MigrationIsRequired(countryCodeToMigrate=");
        sb.append(this.countryCodeToMigrate);
        sb.append(")");
        return sb.toString();
    }
}
