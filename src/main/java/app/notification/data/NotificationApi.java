/*
 * Declares the two device registration calls against one endpoint path: a POST that returns the
 * registration response and a DELETE that carries a JSON body.
 */
package app.notification.data;

import io.reactivex.Single;
import retrofit2.http.POST;

public interface NotificationApi {

  @retrofit2.http.HTTP(hasBody = true,
      method = "DELETE",
      path = "/api/v1/UserDeviceRegistration")
  io.reactivex.Completable unregister(
      @retrofit2.http.Body UnregistrationBody body);

  @POST("/api/v1/UserDeviceRegistration")
  Single<DeviceRegistrationResponse> register(
      @retrofit2.http.Body RegistrationBody body);
}
