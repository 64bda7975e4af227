package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of every capability request (CssApi): who asks (platform, module, system, brand,
 * application and its version) and for whom (user country and region, localization as a BCP-47
 * tag). CapabilityRequestMetadataProvider fills it; null fields are sent as absent.
 */
public class CapabilityRequestMetadata {
  @SerializedName("platform")
  private String platform = null;

  @SerializedName("module")
  private String module = null;

  @SerializedName("system")
  private String system = null;

  @SerializedName("brand_id")
  private String brandId = null;

  @SerializedName("application_id")
  private String applicationId = null;

  @SerializedName("application_version")
  private String applicationVersion = null;

  @SerializedName("user_country")
  private String userCountry = null;

  @SerializedName("user_region")
  private String userRegion = null;

  @SerializedName("localization")
  private String localization = null;

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public void setSystem(String system) {
    this.system = system;
  }

  public void setBrandId(String brandId) {
    this.brandId = brandId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setApplicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
  }

  public void setUserCountry(String userCountry) {
    this.userCountry = userCountry;
  }

  public void setUserRegion(String userRegion) {
    this.userRegion = userRegion;
  }

  public void setLocalization(String localization) {
    this.localization = localization;
  }
}
