package app.network.state;

import android.net.ConnectivityManager;

import com.ixtatix.networkstate.repository.NetworkType;

/**
 * A source of information about network status.
 */
public interface NetworkStateSource {
  /**
   * NetworkStateMonitor returns its own manager here; isConnected queries this manager live, while
   * observeConnected reports callback-driven changes.
   */
  ConnectivityManager getConnectivityManager();

  /**
   * Determines if the device is connected to a network.
   *
   * @return `true` if the device is connected to a network, `false` otherwise
   */
  boolean isConnected();

  /**
   * Observable for network state changes.
   *
   * @return a flowable, on which state changes are emitted
   */
  io.reactivex.Flowable<Boolean> observeConnected();

  /**
   * Provides the current network type.
   *
   * @return the type of network to which the device is connected
   */
  NetworkType currentNetworkType();
}
