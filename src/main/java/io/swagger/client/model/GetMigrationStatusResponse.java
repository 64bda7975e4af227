package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a data migration: "DONE", "PENDING" or "FAILED" (MigrationStatusMapper).
 */
public class GetMigrationStatusResponse {
  @SerializedName("Status")
  private String status = null;

  public String getStatus() {
    return status;
  }
}
