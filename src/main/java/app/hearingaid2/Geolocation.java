/*
 * Holds a place description of eight optional strings mapped by Gson. Each field is written under
 * its capitalized name and read from either that name or the lower-case alternate. The fields are
 * public and mutable, and equals, hashCode and toString cover all eight.
 */
package app.hearingaid2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Geolocation {
  
  /**
   * value is the key Gson writes; alternate lets a lower-case key fill the same field when
   * reading. If both keys appear in one JSON object, the last one read wins.
   */
  @SerializedName(alternate = "country", value = "Country")
  public String country;
  @SerializedName(alternate = "countryCode", value = "CountryCode")
  public String countryCode;
  @SerializedName(alternate = "region", value = "Region")
  public String region;
  @SerializedName(alternate = "regionCode", value = "RegionCode")
  public String regionCode;
  @SerializedName(alternate = "city", value = "City")
  public String city;
  @SerializedName(alternate = "cityCode", value = "CityCode")
  public String cityCode;
  @SerializedName(alternate = "cityCodeProvider", value = "CityCodeProvider")
  public String cityCodeProvider;
  @SerializedName(alternate = "continentCode", value = "ContinentCode")
  public String continentCode;
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Geolocation) {
        // Fields are compared with Intrinsics.areEqual, so two nulls match and a null never
        // matches a non-null string.
        if (Intrinsics.areEqual(country, ((Geolocation) other).country)
          && Intrinsics.areEqual(countryCode, ((Geolocation) other).countryCode)
          && Intrinsics.areEqual(region, ((Geolocation) other).region)
          && Intrinsics.areEqual(regionCode, ((Geolocation) other).regionCode)
          && Intrinsics.areEqual(city, ((Geolocation) other).city)
          && Intrinsics.areEqual(cityCode, ((Geolocation) other).cityCode)
          && Intrinsics.areEqual(cityCodeProvider, ((Geolocation) other).cityCodeProvider)
          && Intrinsics.areEqual(continentCode, ((Geolocation) other).continentCode)) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode() {
    String first = country;
    int result = (first != null ? first.hashCode() : 0) * 31;
    String value = countryCode;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = region;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = regionCode;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = city;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = cityCode;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = cityCodeProvider;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = continentCode;
    return result + (value != null ? value.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GdzGeolocation(country=").append(country).append(", countryCode=")
      .append(countryCode).append(", region=").append(region).append(", regionCode=")
      .append(regionCode).append(", city=").append(city).append(", cityCode=").append(cityCode)
      .append(", cityCodeProvider=").append(cityCodeProvider).append(", continentCode=")
      .append(continentCode).append(")");
    return builder.toString();
  }
  
}
