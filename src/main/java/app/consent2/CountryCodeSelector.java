package app.consent2;

import com.ixtatix.domain.datalocation.CountryCode;

/**
 * Provide saving the user's country from UI events.
 */
public interface CountryCodeSelector {

  /**
   * Saves the selected country code.
   * @param countryCode the country code to save.
   */
  void selectCountry(CountryCode countryCode);
}
