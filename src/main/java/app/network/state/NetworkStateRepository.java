/*
 * Wraps one NetworkStateSource, exposed as networkStateChanges, through which the network gate
 * classes read connectivity state and updates.
 */
package app.network.state;

import g0.j.b.g;

public final class NetworkStateRepository {
  public final NetworkStateSource networkStateChanges;

  public NetworkStateRepository(NetworkStateSource networkStateChanges) {
    super();
    g.d(networkStateChanges, "networkStateChanges");
    this.networkStateChanges = networkStateChanges;
  }
}
