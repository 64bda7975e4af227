/*
 * Request body for the register call, serialized by Gson under the four annotated JSON names, with
 * equality and hashing based on all four fields.
 */
package app.notification.data;

import g0.j.b.g;

public final class RegistrationBody {

  @com.google.gson.annotations.SerializedName("pnsHandle")
  public final String pnsHandle;

  @com.google.gson.annotations.SerializedName("brand")
  public final String brand;

  @com.google.gson.annotations.SerializedName("appName")
  public final String appName;

  @com.google.gson.annotations.SerializedName("platform")
  public final String platform;

  // Bit 8 of defaultsMask selects the default platform "fcm"
  public RegistrationBody(String pnsHandle, String brand, String appName, String platform, int defaultsMask) {
    // The test is on mask value 8. FcmTokenRegistrar passes a null platform with mask 8, and 8 & 8
    // = 8 is non-zero, so platform becomes "fcm"; with mask 0 the given platform is kept. The
    // override comes before the platform argument reaches g.d below.
    if ((defaultsMask & 8) != 0) {
      platform = "fcm";
    }
    g.d(pnsHandle, "pnsHandle");
    g.d(brand, "brand");
    g.d(appName, "appName");
    g.d(platform, "platform");
    this.pnsHandle = pnsHandle;
    this.brand = brand;
    this.appName = appName;
    this.platform = platform;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RegistrationBody) {
        RegistrationBody other = (RegistrationBody) o;
        if (g.a((Object) pnsHandle, (Object) other.pnsHandle) && g
            .a((Object) brand, (Object) other.brand)
            && g.a((Object) appName, (Object) other.appName)
            && g.a((Object) platform, (Object) other.platform)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes as ((p*31 + b)*31 + a)*31 + pl, a null field adding 0, in int
    // arithmetic that wraps on overflow; e.g. pnsHandle "b" (98) and brand "a" (97) with the other
    // two null give (98*31 + 97)*961 = 3135*961 = 3,012,735.
    int hash = (pnsHandle != null ? pnsHandle.hashCode() : 0) * 31;
    int hash1 = (hash + (brand != null ? brand.hashCode() : 0)) * 31;
    int hash2 = (hash1 + (appName != null ? appName.hashCode() : 0)) * 31;
    return hash2 + (platform != null ? platform.hashCode() : 0);
  }

  @Override
  public String toString() {
    return c.b.a.a.a
        .a(c.b.a.a.a.a("NotificationRegistrationBody(pnsHandle=")
            .append(pnsHandle)
            .append(", brand=")
            .append(brand)
            .append(", appName=")
            .append(appName)
            .append(", platform="), platform, ")");
  }
}
