/*
 * Supplies the BluetoothStateRepository binding by fetching the mode-aware repository from its
 * provider.
 */
package app.bluetooth.di;

import app.bluetooth.ModeAwareBluetoothStateRepository;

public final class ProvideBluetoothStateRepositoryFactory implements d0.b.b {
  public final f0.a.a<ModeAwareBluetoothStateRepository> routerProvider;

  public ProvideBluetoothStateRepositoryFactory(
      f0.a.a<ModeAwareBluetoothStateRepository> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    ModeAwareBluetoothStateRepository repository = routerProvider.get();
    // The return value is dropped because bindBluetoothStateRepository hands back its argument
    // unchanged, so repository is already the bound object.
    BluetoothModule.bindBluetoothStateRepository(repository);
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
