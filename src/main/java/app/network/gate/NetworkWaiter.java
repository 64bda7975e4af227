package app.network.gate;

import app.network.state.NetworkStateRepository;

import io.reactivex.Single;

import g0.j.b.g;

/**
 * Awaits the establishment of network connectivity before resuming a `t`.
 */
public final class NetworkWaiter {
  public final NetworkStateRepository networkRepository;

  public NetworkWaiter(NetworkStateRepository networkRepository) {
    g.d(networkRepository, "networkRepository");

    this.networkRepository = networkRepository;
  }

  /**
   * Checks for network connectivity before allowing the provided task to execute.
   *
   * @param source the async task for which to await network availability
   * @return the result of invoking the provided task when network is available
   */
  public final <T> Single<T> waitForNetwork(Single<T> source) {
    g.d(source, "source");

    // Only true values pass HasNetworkPredicate, and each passing value is replaced by the same
    // source task. A run of false values only produces the waiting message.
    Single<T> waiting = networkRepository.networkStateChanges
        .observeConnected()
        .filter(HasNetworkPredicate.INSTANCE)
        .firstOrError()
        .flatMap(new ResumeWithSource<Boolean, T>(source));

    g.a(waiting, "networkRepository.networ…      .flatMap { source }");
    return waiting;
  }
}
