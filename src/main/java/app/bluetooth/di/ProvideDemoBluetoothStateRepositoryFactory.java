/*
 * Shares one stateless factory through INSTANCE because the demo repository takes no inputs. Each
 * get() call still builds a new demo repository through BluetoothModule.
 */
package app.bluetooth.di;

import app.bluetooth.DemoBluetoothStateRepository;

public final class ProvideDemoBluetoothStateRepositoryFactory implements d0.b.b {
  public static final ProvideDemoBluetoothStateRepositoryFactory INSTANCE =
      new ProvideDemoBluetoothStateRepositoryFactory();

  @Override
  public Object get() {
    DemoBluetoothStateRepository repository = BluetoothModule.provideDemoBluetoothStateRepository();
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
