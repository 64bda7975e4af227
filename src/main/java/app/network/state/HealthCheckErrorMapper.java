/*
 * Converts a Boolean liveness flag into a Completable outcome, so a failed liveness check travels
 * down the error path of a reactive chain instead of arriving as a plain value.
 */
package app.network.state;

import com.ixtatix.networkstate.repository.ServiceUnavailableError;

import g0.j.b.g;

public final class HealthCheckErrorMapper<T, R> implements e0.b.a0.h {
  public static final HealthCheckErrorMapper INSTANCE = new HealthCheckErrorMapper();

  @Override
  public Object apply(Object o) {
    Boolean isAlive = (Boolean) o;
    g.d(isAlive, "isAlive");
    // true completes; false fails with ServiceUnavailableError.INSTANCE.
    return isAlive.booleanValue() ? io.reactivex.Completable.complete() : io.reactivex.Completable.error(ServiceUnavailableError.INSTANCE);
  }
}
