package app.network.state;

import e0.b.t;

/**
 * Its response body maps to HealthCheckResponse, whose isAlive flag HealthCheckAliveMapper
 * extracts.
 */
public interface HealthCheckApi {
  @retrofit2.http.GET("/IsAlive")
  t<HealthCheckResponse> checkAlive();
}
