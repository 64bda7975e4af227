package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of DataLocationApi.setUserCountry: the country (ISO code) where the user's data is to be
 * stored.
 */
public class SetUserCountryInput {
  @SerializedName("CountryCode")
  private String countryCode = null;

  public SetUserCountryInput countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }
}
