/*
 * Request body for the DELETE unregister call, carrying the stored registration id as
 * installationId plus the app name, with equality and hashing based on both fields.
 */
package app.notification.data;

import g0.j.b.g;

public final class UnregistrationBody {

  @com.google.gson.annotations.SerializedName("installationId")
  public final String installationId;

  @com.google.gson.annotations.SerializedName("appName")
  public final String appName;

  public UnregistrationBody(String installationId, String appName) {
    g.d(installationId, "installationId");
    g.d(appName, "appName");
    this.installationId = installationId;
    this.appName = appName;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UnregistrationBody) {
        UnregistrationBody other = (UnregistrationBody) o;
        if (g.a((Object) installationId, (Object) other.installationId) && g
            .a((Object) appName, (Object) other.appName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines as installationId hash * 31 + appName hash, a null field counting as 0; e.g. "a"
    // (97) and "b" (98) give 97*31 + 98 = 3105.
    int hash = (installationId != null ? installationId.hashCode() : 0) * 31;
    return hash + (appName != null ? appName.hashCode() : 0);
  }

  @Override
  public String toString() {
    return c.b.a.a.a
        .a(c.b.a.a.a.a("NotificationUnregistrationBody(installationId=")
            .append(installationId)
            .append(", appName="), appName, ")");
  }
}
