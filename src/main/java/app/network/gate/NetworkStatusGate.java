package app.network.gate;

import app.network.state.NetworkStateRepository;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import io.reactivex.Flowable;
import io.reactivex.Single;

import g0.j.b.g;

import java.util.concurrent.Callable;

/**
 * Exposes information about whether the device is connected to a network to consuming layers.
 */
public final class NetworkStatusGate {
  public final NetworkStateRepository networkRepository;
  public final SchedulersProvider     schedulersProvider;

  public NetworkStatusGate(NetworkStateRepository networkRepository,
                           SchedulersProvider     schedulersProvider) {
    g.d(networkRepository,  "networkRepository");
    g.d(schedulersProvider, "schedulersProvider");

    this.networkRepository  = networkRepository;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Determines if the device is connected to a network.
   *
   * @return `true` if the device is connected to a network, `false` otherwise
   */
  public final Single<Boolean> checkConnected() {
    // The Callable body runs only when the task runs, so connectivity is read at that moment, not
    // when checkConnected is called.
    Single<Boolean> isConnectedTask = Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return networkRepository.networkStateChanges.isConnected();
      }
    });

    // The background scheduler is applied here; the helper below is then given the whole
    // schedulersProvider.
    Single<Boolean> resultTask =
        isConnectedTask.subscribeOn(schedulersProvider.background());

    return Helpers.subscribeOnSingle(schedulersProvider, resultTask, "Single.fromCallable { ne…(schedulersProvider.ui())");
  }

  /**
   * Observes changes to the device's connectivity.
   *
   * @return an `e` observing changes to network connectivity
   */
  public final Flowable<Boolean> observeConnected() {
    // Reads the same networkStateChanges source as checkConnected, so both methods report the same
    // source's view of connectivity.
    Flowable<Boolean> isConnectedEvents =
        networkRepository.networkStateChanges.observeConnected().distinctUntilChanged().subscribeOn(schedulersProvider.background());

    return Helpers.observeOnFlowable(schedulersProvider, isConnectedEvents, "networkRepository.networ…(schedulersProvider.ui())");
  }

  /** Same as observeConnected(). */
  public final Flowable<Boolean> networkAvailabilityChanges() {
    return observeConnected();
  }
}
