package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;

import g0.j.b.g;

/**
 * Provide real data about the state of the device Bluetooth adapter, through checking the
 * adapter from the BluetoothManager system service.
 */
public final class RealBluetoothStateRepository implements BluetoothStateRepository {

  public final Context context;
  public final BluetoothStateMonitor stateMonitor;

  /**
   * Is Bluetooth currently enabled? This is a one off read of the current state which won't be
   * updated when the state changes.
   *
   * @return state of Bluetooth adapter.
   */
  @Override
  public boolean isEnabled() {
    // A missing BluetoothManager or adapter reads as disabled rather than failing.
    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
    BluetoothAdapter adapter;
    boolean enabled = false;
    if (bluetoothManager != null) {
      adapter = bluetoothManager.getAdapter();
    } else {
      adapter = null;
    }
    if (adapter != null) {
      enabled = adapter.isEnabled();
    }
    return enabled;
  }

  /**
   * Streaming endpoint for getting updates the Bluetooth state of the device.
   */
  @Override
  public io.reactivex.Flowable<Boolean> observeEnabled() {
    // Every caller gets the monitor's single stream, not a new one per call.
    return stateMonitor.enabledFlowable;
  }

  public RealBluetoothStateRepository(Context context, BluetoothStateMonitor bluetoothChangeReceiver) {
    g.d(context, "context");
    g.d(bluetoothChangeReceiver, "bluetoothChangeReceiver");
    this.context = context;
    this.stateMonitor = bluetoothChangeReceiver;
    // Start listening for Bluetooth adapter state broadcasts.
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
    // Stored on the monitor before registering, so the monitor holds the filter it is registered
    // with.
    bluetoothChangeReceiver.intentFilter = filter;
    // Registration uses the monitor's own context, not the context passed in. Each repository
    // built here registers the monitor again.
    bluetoothChangeReceiver.context.registerReceiver(bluetoothChangeReceiver, filter);
  }

}
