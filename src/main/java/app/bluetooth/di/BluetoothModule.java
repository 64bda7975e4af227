package app.bluetooth.di;

import android.content.Context;

import app.bluetooth.BluetoothStateMonitor;
import app.bluetooth.BluetoothStateRepository;
import app.bluetooth.DemoBluetoothStateRepository;
import app.bluetooth.ModeAwareBluetoothStateRepository;
import app.bluetooth.RealBluetoothStateRepository;
import app.mode.AppModeProvider;
import g0.j.b.g;

/**
 * DI module for Bluetooth classes.
 */
public abstract class BluetoothModule {

  /**
   * Binds a router for determining which implementation of BluetoothStateRepository to use.
   *
   * @param modeAwareBluetoothStateRepository injected binding for ModeAwareBluetoothStateRepository
   *                                          to be bound to BluetoothStateRepository.
   */
  public static BluetoothStateRepository bindBluetoothStateRepository(
      ModeAwareBluetoothStateRepository modeAwareBluetoothStateRepository) {
    g.d(modeAwareBluetoothStateRepository, "modeAwareBluetoothStateRepository");
    // The router is returned unchanged, so it serves as the BluetoothStateRepository binding.
    return modeAwareBluetoothStateRepository;
  }

  /**
   * Provides Bluetooth connection state from the device.
   */
  public static RealBluetoothStateRepository provideRealBluetoothStateRepository(Context context,
      BluetoothStateMonitor bluetoothChangeReceiver) {
    g.d(context, "context");
    g.d(bluetoothChangeReceiver, "bluetoothChangeReceiver");
    // Each call builds a new repository, and its constructor registers the monitor's receiver
    // again, so call counts follow the injection scope.
    return new RealBluetoothStateRepository(context, bluetoothChangeReceiver);
  }

  /**
   * Provides demo Bluetooth state, which always reports Bluetooth as enabled.
   */
  public static DemoBluetoothStateRepository provideDemoBluetoothStateRepository() {
    // Each call returns a new instance with its own empty stream.
    return new DemoBluetoothStateRepository();
  }

  /**
   * Uses the application mode to provide a Bluetooth repository which returns data from either
   * RealBluetoothStateRepository or DemoBluetoothStateRepository.
   */
  public static ModeAwareBluetoothStateRepository provideBluetoothStateRouter(
      RealBluetoothStateRepository realBluetoothStateRepository,
      DemoBluetoothStateRepository demoBluetoothStateRepository,
      AppModeProvider applicationModeProvider) {
    g.d(realBluetoothStateRepository, "realBluetoothStateRepository");
    g.d(demoBluetoothStateRepository, "demoBluetoothStateRepository");
    g.d(applicationModeProvider, "applicationModeProvider");
    // The router holds both repositories regardless of the current mode, so the real one, with its
    // registration, is always built.
    return new ModeAwareBluetoothStateRepository(
        realBluetoothStateRepository, demoBluetoothStateRepository, applicationModeProvider);
  }

  /**
   * Monitors for Bluetooth state changes.
   */
  public static BluetoothStateMonitor provideBluetoothStateMonitor(
      Context context) {
    g.d(context, "context");
    // The monitor keeps this context, and the real repository uses it to register the receiver.
    return new BluetoothStateMonitor(context);
  }
}
