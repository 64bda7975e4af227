/*
 * Inverse of the connected test: it accepts a Boolean connection flag only when the flag is false,
 * through the shared INSTANCE.
 */
package app.network.gate;

import e0.b.a0.j;

import g0.j.b.g;

public final class DisconnectedPredicate<T> implements j {
  public static final DisconnectedPredicate INSTANCE = new DisconnectedPredicate();

  @Override
  public boolean test(Object o) {
    Boolean isConnected = (Boolean) o;
    g.d(isConnected, "isConnected");
    return !isConnected.booleanValue();
  }
}
