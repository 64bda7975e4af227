package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a capability request without a version: the versions the service offers.
 */
public class VersionsResponseMetadata {
  @SerializedName("capability")
  private String capability = null;

  @SerializedName("versions")
  private List<String> versions = null;

  @Override
  public String toString() {
    return "VersionsResponseMetadata(capability=" + capability + ", versions=" + versions + ")";
  }
}
