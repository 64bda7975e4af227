/*
 * Tracks device connectivity through Android's ConnectivityManager and republishes it as a stream
 * of Boolean values. The constructor seeds a BehaviorProcessor with the current state and then
 * registers this object as the default network callback, so onAvailable and onLost push true or
 * false into that same processor. observeConnected hands out the processor itself, and because it
 * is a BehaviorProcessor each new subscriber first receives the latest value. isConnected and
 * currentNetworkType query the manager directly on every call and do not read the stream.
 */
package app.network.state;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.ixtatix.networkstate.repository.NetworkType;

import g0.j.b.g;

import io.reactivex.processors.BehaviorProcessor;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback implements NetworkStateSource {
  public final ConnectivityManager connectivityManager;
  public final BehaviorProcessor<Boolean> connectionState;

  @Override
  public final ConnectivityManager getConnectivityManager() {
    return this.connectivityManager;
  }

  @Override
  public final boolean isConnected() {
    NetworkInfo activeNetworkInfo = this.getConnectivityManager().getActiveNetworkInfo();
    // A null active network info yields false rather than an exception.
    return activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
  }

  public NetworkStateMonitor(ConnectivityManager connectivityManager) {
    g.d(connectivityManager, "connectivityManager");
    this.connectivityManager = connectivityManager;
    NetworkInfo activeNetworkInfo = this.getConnectivityManager().getActiveNetworkInfo();
    boolean isNetworkAvailable = false;
    if (activeNetworkInfo != null) {
      isNetworkAvailable = activeNetworkInfo.isConnected();
    }

    // Seeding with the current state means a subscriber that attaches before any callback fires
    // still gets an initial value.
    BehaviorProcessor processor = BehaviorProcessor.createDefault(Boolean.valueOf(isNetworkAvailable));
    g.a(processor, "BehaviorProcessor.create…fault(isNetworkAvailable)");
    this.connectionState = processor;
    // Registration comes last so that connectionState is already assigned if a callback arrives
    // right away.
    this.connectivityManager.registerDefaultNetworkCallback(this);
  }

  @Override
  public io.reactivex.Flowable<Boolean> observeConnected() {
    return this.connectionState;
  }

  @Override
  public NetworkType currentNetworkType() {
    ConnectivityManager networkManager = this.getConnectivityManager();
    Network network = networkManager.getActiveNetwork();
    NetworkCapabilities networkCapabilities = null;
    if (network != null) {
      networkCapabilities = networkManager.getNetworkCapabilities(network);
    }

    NetworkType networkType;
    if (networkCapabilities == null) {
      networkType = NetworkType.UNKNOWN;
    } else if (networkCapabilities.hasTransport(1)) {
      networkType = NetworkType.WIFI;
    } else if (networkCapabilities.hasTransport(0)) {
      networkType = NetworkType.CELLULAR;
    } else {
      networkType = NetworkType.OTHER;
    }

    return networkType;
  }

  @Override
  public void onAvailable(Network network) {
    g.d(network, "network");
    // Repeated onAvailable calls each emit true again; duplicates are not removed here, so
    // subscribers that need distinct values must filter them.
    this.connectionState.onNext(true);
  }

  @Override
  public void onLost(Network network) {
    g.d(network, "network");
    this.connectionState.onNext(false);
  }
}
