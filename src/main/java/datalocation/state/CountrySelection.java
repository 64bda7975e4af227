/*
 * Models the current country choice as one of three states: Uninitialized (one shared instance
 * with no country), UserSelected (created by SelectCountryCallable) and FromSettings (carrying a
 * flag for whether it came from the token). getCountry returns the held country for the two data
 * states and throws IllegalStateException for Uninitialized. For that reason CountrySelectionStore
 * and SelectionChangeFilter test for UNINITIALIZED before calling it.
 */
package datalocation.state;

import app.ui.helpers.Helpers;
import com.ixtatix.domain.datalocation.Country;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountrySelection {

    public CountrySelection() {
    }

    // Used by the subclasses, which pass null
    public CountrySelection(DefaultConstructorMarker marker) {
    }

    public static final class FromSettings extends CountrySelection {
        public final Country country;
        /**
         * SelectionChangeFilter reads this flag: when it is false, the assigned selection is
         * always reported as changed.
         */
        public final boolean isFromToken;

        public FromSettings(Country country2, boolean isFromToken) {
            super(null);
            Intrinsics.checkParameterIsNotNull(country2, "country");
            this.country = country2;
            this.isFromToken = isFromToken;
        }

        @Override
        public Country getCountry() {
            return this.country;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FromSettings) {
                    FromSettings fromSettings = (FromSettings) obj;
                    // Equal only when both country and token flag match, so FromSettings(DE, true)
                    // differs from FromSettings(DE, false).
                    if (Intrinsics.areEqual(this.country, fromSettings.country) && this.isFromToken == fromSettings.isFromToken) {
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
            // The hash is the country's hash times 31, plus 1 when from the token; a country
            // hashing to 7 gives 218 or 217.
            int hashCode = (country2 != null ? country2.hashCode() : 0) * 31;
            boolean fromToken = this.isFromToken;
            if (fromToken) {
                fromToken = true;
            }
            return hashCode + (fromToken ? 1 : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FromSettings(country=");
            sb.append(this.country);
            sb.append(", isFromToken=");
            sb.append(this.isFromToken);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Uninitialized extends CountrySelection {
        /**
         * Uninitialized does not override equals, so it compares by identity, and
         * Intrinsics.areEqual against UNINITIALIZED matches only this shared object.
         */
        public static final Uninitialized UNINITIALIZED = new Uninitialized();

        public Uninitialized() {
            super(null);
        }

        @Override
        public Country getCountry() {
            throw new IllegalStateException("UNINITIALIZED object doesn't have country code");
        }
    }

    public static final class UserSelected extends CountrySelection {
        public final Country country;

        public UserSelected(Country country2) {
            super(null);
            Intrinsics.checkParameterIsNotNull(country2, "country");
            this.country = country2;
        }

        @Override
        public Country getCountry() {
            return this.country;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserSelected) {
                    // A UserSelected never equals a FromSettings with the same country, since the
                    // instanceof test fails; SelectionChangeFilter compares getCountry results, so
                    // it treats the two alike.
                    if (Intrinsics.areEqual(this.country, ((UserSelected) obj).country)) {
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
            if (country2 != null) {
                return country2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = Helpers.newBuilder("UserSelected(country=");
            sb.append(this.country);
            sb.append(")");
            return sb.toString();
        }
    }

    public abstract Country getCountry();
}
