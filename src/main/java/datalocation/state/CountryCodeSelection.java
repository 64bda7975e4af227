/*
 * Records where a selected country code came from: the locale (FromLocale) or the token
 * (FromToken). Each subclass holds one non-null CountryCode, returned by getCountryCode. An
 * instance equals only one of the same subclass with an equal code, so FromLocale(DK) and
 * FromToken(DK) are unequal. toString gives a data-class style text.
 */
package datalocation.state;

import app.ui.helpers.Helpers;
import com.ixtatix.domain.datalocation.CountryCode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountryCodeSelection {

    public CountryCodeSelection() {
    }

    // Used by the subclasses, which pass null
    public CountryCodeSelection(DefaultConstructorMarker marker) {
    }

    public static final class FromLocale extends CountryCodeSelection {
        public final CountryCode countryCode;

        public FromLocale(CountryCode countryCode2) {
            super(null);
            Intrinsics.checkParameterIsNotNull(countryCode2, "countryCode");
            this.countryCode = countryCode2;
        }

        @Override
        public CountryCode getCountryCode() {
            return this.countryCode;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // instanceof is false for null, so equals(null) returns false.
                if (obj instanceof FromLocale) {
                    return Intrinsics.areEqual(this.countryCode, ((FromLocale) obj).countryCode);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CountryCode countryCode2 = this.countryCode;
            // The hash is the code's own hash, matching equals, which compares only the code.
            if (countryCode2 != null) {
                return countryCode2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = Helpers.newBuilder("FromLocale(countryCode=");
            sb.append(this.countryCode);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class FromToken extends CountryCodeSelection {
        public final CountryCode countryCode;

        public FromToken(CountryCode countryCode2) {
            super(null);
            Intrinsics.checkParameterIsNotNull(countryCode2, "countryCode");
            this.countryCode = countryCode2;
        }

        @Override
        public CountryCode getCountryCode() {
            return this.countryCode;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Same rule as FromLocale.equals: only another FromToken with an equal code
                // matches.
                if (obj instanceof FromToken) {
                    return Intrinsics.areEqual(this.countryCode, ((FromToken) obj).countryCode);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CountryCode countryCode2 = this.countryCode;
            // FromLocale(DK) and FromToken(DK) share this hash though they are unequal, which the
            // hashCode contract allows.
            if (countryCode2 != null) {
                return countryCode2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = Helpers.newBuilder("FromToken(countryCode=");
            sb.append(this.countryCode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Each subclass returns its stored code, so callers can read the code without checking where
     * it came from.
     */
    public abstract CountryCode getCountryCode();
}
