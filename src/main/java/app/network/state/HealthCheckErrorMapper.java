package app.network.state;

import com.ixtatix.networkstate.repository.ServiceUnavailableError;

import g0.j.b.g;

public final class HealthCheckErrorMapper<T, R> implements e0.b.a0.h {
  public static final HealthCheckErrorMapper INSTANCE = new HealthCheckErrorMapper();

  @Override
  public Object apply(Object o) {
    Boolean isAlive = (Boolean) o;
    g.d(isAlive, "isAlive");
    // true maps to the static e0.b.b0.e.a.b.d; false maps to a value built from
    // ServiceUnavailableError.INSTANCE.
    return isAlive.booleanValue() ? e0.b.b0.e.a.b.d : e0.b.a.a(ServiceUnavailableError.INSTANCE);
  }
}
