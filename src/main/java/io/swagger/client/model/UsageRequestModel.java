package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

/**
 * Body of GetHfUsage: the caller's current local date and time.
 */
public class UsageRequestModel {
  @SerializedName("currentLocalDate")
  private OffsetDateTime currentLocalDate = null;

  public UsageRequestModel currentLocalDate(OffsetDateTime currentLocalDate) {
    this.currentLocalDate = currentLocalDate;
    return this;
  }

  public OffsetDateTime getCurrentLocalDate() {
    return currentLocalDate;
  }
}
