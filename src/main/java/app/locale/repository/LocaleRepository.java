package app.locale.repository;

import io.reactivex.Single;

/**
 * The device's country and language as the capability requests and the country suggestion need
 * them; app.locale.country.CountryResolver answers it (SIM, last location, locale, time zone).
 */
public interface LocaleRepository {
    /** The ISO country code of the device (e.g. "DK"). */
    Single<String> resolveCountry();

    /** The BCP-47 tag of the current locale (e.g. "en-US"). */
    String localeTag();

    /** The language of the current locale (e.g. "en"). */
    String languageCode();
}
