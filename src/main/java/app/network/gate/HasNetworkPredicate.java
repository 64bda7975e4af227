/*
 * Accepts a Boolean network flag only when it is true; NetworkWaiter filters connectivity updates
 * with it, so the first true value releases the waiting task.
 */
package app.network.gate;

import e0.b.a0.j;

import g0.j.b.g;

public final class HasNetworkPredicate<T> implements j {
  public static final HasNetworkPredicate INSTANCE = new HasNetworkPredicate();

  @Override
  public boolean test(Object o) {
    Boolean hasNetwork = (Boolean) o;
    g.d(hasNetwork, "hasNetwork");

    boolean canAccessNetwork = hasNetwork.booleanValue();
    if (!canAccessNetwork) {
      g.d("waiting for network...", "verbose");
    }
    return canAccessNetwork;
  }
}
