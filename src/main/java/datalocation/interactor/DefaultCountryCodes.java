/*
 * Holds the country code that FallbackCountryCodeMapper returns when the locale's country is not
 * available.
 */
package datalocation.interactor;

import com.ixtatix.domain.datalocation.CountryCode;

public final class DefaultCountryCodes {
    public static final CountryCode DEFAULT = new CountryCode("DK");
}
