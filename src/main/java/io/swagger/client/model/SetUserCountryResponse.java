package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to setUserCountry: the key under which the started data migration can be followed
 * (DataLocationApi.getMigrationStatus).
 */
public class SetUserCountryResponse {
  @SerializedName("StatusKey")
  private String statusKey = null;

  public String getStatusKey() {
    return statusKey;
  }
}
