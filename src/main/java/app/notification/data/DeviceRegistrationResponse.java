/*
 * Holds the registration id the server returns from the register call, read by Gson from the JSON
 * field installationId, with equality and hashing based on that one field; RegistrationIdSaver
 * stores this id for the later unregister call.
 */
package app.notification.data;

import g0.j.b.g;

public final class DeviceRegistrationResponse {

  @com.google.gson.annotations.SerializedName("installationId")
  public String registrationId;

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DeviceRegistrationResponse) {
        DeviceRegistrationResponse other = (DeviceRegistrationResponse) o;
        if (g.a((Object) registrationId, (Object) other.registrationId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String registrationId = this.registrationId;
    // A null id hashes to 0.
    return registrationId != null ? registrationId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return c.b.a.a.a
        .a(c.b.a.a.a.a("ApiUserDeviceRegistrationResponse(registrationId="),
            registrationId, ")");
  }
}
