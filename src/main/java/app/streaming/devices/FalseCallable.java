/*
 * Callable that always returns false, shared through a single INSTANCE.
 */
package app.streaming.devices;

import java.util.concurrent.Callable;

public final class FalseCallable<V> implements Callable<Boolean> {
  public static final FalseCallable INSTANCE = new FalseCallable();

  @Override
  public final Boolean call() {
    return false;
  }
}
