package app.bluetooth;

import g0.j.b.g;

/**
 * Stands in for Bluetooth in demo mode, where Bluetooth is always reported as enabled.
 */
public final class DemoBluetoothStateRepository implements BluetoothStateRepository {

  /**
   * Constant, so isEnabled always returns true.
   */
  public final boolean enabled = true;
  public final io.reactivex.Flowable<Boolean> stateFlow;

  /**
   * Is Bluetooth currently enabled.
   */
  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Stream which never emits, as the demo state does not change.
   */
  @Override
  public io.reactivex.Flowable<Boolean> observeEnabled() {
    return stateFlow;
  }

  public DemoBluetoothStateRepository() {

    // Built once here, so every observeEnabled call returns this same stream.
    io.reactivex.Flowable<Boolean> empty = io.reactivex.Flowable.never();
    g.a(empty, "Flowable.empty()");
    this.stateFlow = empty;
  }

}
