/*
 * Retrofit interface that sends a GET to /IsAlive and decodes the reply into a
 * HealthCheckResponse, delivered as a Single.
 */
package app.network.state;

import io.reactivex.Single;

public interface HealthCheckApi {
  @retrofit2.http.GET("/IsAlive")
  Single<HealthCheckResponse> checkAlive();

  /** Same as checkAlive(). */
  default Single<HealthCheckResponse> checkHealth() {
    return checkAlive();
  }
}
