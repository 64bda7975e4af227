/*
 * Builds a RealBluetoothStateRepository from a Context and a BluetoothStateMonitor, each fetched
 * from its provider on every get() call.
 */
package app.bluetooth.di;

import android.content.Context;

import app.bluetooth.BluetoothStateMonitor;
import app.bluetooth.RealBluetoothStateRepository;

public final class ProvideRealBluetoothStateRepositoryFactory implements d0.b.b {
  public final f0.a.a<Context> contextProvider;

  public final f0.a.a<BluetoothStateMonitor> stateMonitorProvider;

  public ProvideRealBluetoothStateRepositoryFactory(f0.a.a<Context> contextProvider,
      f0.a.a<BluetoothStateMonitor> stateMonitorProvider) {
    this.contextProvider = contextProvider;
    this.stateMonitorProvider = stateMonitorProvider;
  }

  @Override
  public Object get() {
    // The repository constructor registers the given monitor for adapter state change broadcasts
    // through the monitor's own context, so each get() call registers the monitor it receives
    // again.
    RealBluetoothStateRepository repository = BluetoothModule.provideRealBluetoothStateRepository(
        contextProvider.get(), stateMonitorProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
