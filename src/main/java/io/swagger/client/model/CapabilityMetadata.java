package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a capability request: the capability, its version and its settings as free JSON
 * ({@code data}, which Gson reads as nested maps and lists, e.g. LinkedTreeMap).
 */
public class CapabilityMetadata {
  @SerializedName("capability")
  private String capability = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("data")
  private Object data = null;

  public Object getData() {
    return data;
  }

  @Override
  public String toString() {
    return "CapabilityMetadata(capability=" + capability + ", version=" + version + ", data=" + data + ")";
  }
}
