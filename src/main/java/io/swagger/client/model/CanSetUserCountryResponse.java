package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user may choose the country of their data (CanSetUserCountryMapper).
 */
public class CanSetUserCountryResponse {
  @SerializedName("CanSetUserCountry")
  private Boolean canSetUserCountry = null;

  public Boolean isCanSetUserCountry() {
    return canSetUserCountry;
  }
}
