/*
 * Extracts the isAlive flag from a HealthCheckResponse and returns it as a boxed Boolean; INSTANCE
 * is the shared stateless copy.
 */
package app.network.state;

import g0.j.b.g;

public final class HealthCheckAliveMapper<T, R> implements e0.b.a0.h<T, R> {
  public static final HealthCheckAliveMapper INSTANCE = new HealthCheckAliveMapper();

  @Override
  public Object apply(Object o) {
    HealthCheckResponse it = (HealthCheckResponse) o;
    g.d(it, "it");
    return it.isAlive;
  }
}
