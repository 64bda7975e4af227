package app.notification.data;

import e0.b.t;
import net.rest.annotations.m;

/**
 * Retrofit service for device push registration.
 */
public interface NotificationApi {

  /**
   * A DELETE with a body needs hasBody = true.
   */
  @m0.t.g(hasBody = true,
      method = "DELETE",
      path = "/api/v1/UserDeviceRegistration")
  e0.b.a unregister(
      @m0.t.a UnregistrationBody body);

  @m("/api/v1/UserDeviceRegistration")
  t<DeviceRegistrationResponse> register(
      @m0.t.a RegistrationBody body);
}
