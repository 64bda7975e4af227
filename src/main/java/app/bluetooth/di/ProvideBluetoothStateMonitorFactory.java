/*
 * Builds a BluetoothStateMonitor by fetching a Context from the injected provider and passing it
 * to BluetoothModule, so each get() call creates a new monitor.
 */
package app.bluetooth.di;

import android.content.Context;

import app.bluetooth.BluetoothStateMonitor;

public final class ProvideBluetoothStateMonitorFactory implements d0.b.b {
  public final f0.a.a<Context> contextProvider;

  public ProvideBluetoothStateMonitorFactory(f0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    BluetoothStateMonitor monitor = BluetoothModule.provideBluetoothStateMonitor(contextProvider.get());
    c.h.a.b.e.m.m.a.a(monitor, "Cannot return null from a non-@Nullable @Provides method");
    return monitor;
  }
}
