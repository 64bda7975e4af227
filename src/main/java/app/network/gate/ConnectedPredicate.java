/*
 * Stateless test that returns a Boolean connection flag unchanged, so only true values pass;
 * INSTANCE is the shared copy.
 */
package app.network.gate;

import e0.b.a0.j;

import g0.j.b.g;

public final class ConnectedPredicate<T> implements j {
  public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

  @Override
  public boolean test(Object o) {
    Boolean isConnected = (Boolean) o;
    g.d(isConnected, "isConnected");
    return isConnected.booleanValue();
  }
}
