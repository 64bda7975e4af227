package app.bluetooth;

/**
 * Provides access to data about the state of the User's phone Bluetooth connection state,
 * and a means of observing changes in this state.
 */
public interface BluetoothStateRepository {

  /**
   * Checks if Bluetooth is currently enabled on the device.
   *
   * @return true if Bluetooth is currently enabled on the device; false otherwise.
   */
  boolean isEnabled();

  /**
   * Observe any changes to the state of the Bluetooth connection on the device.
   *
   * @return a stream which reflects the state of the Bluetooth connection on the device.
   * This may be true if Bluetooth is enabled, and false otherwise.
   */
  io.reactivex.Flowable<Boolean> observeEnabled();
}
