/*
 * Dagger factory for BleConnectionModel. It holds providers for the scheduler source and the BLE
 * service repository. On each get it pulls a fresh value from both and passes them to
 * ProvidersModule.provideBleConnection, which constructs a new model.
 */
package app.di.providers;

import com.ixtatix.ble.BleServiceRepository;
import app.scheduling.SchedulersProvider;
import app.hearingaid.control.BleConnectionModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class BleConnectionFactory implements Factory<BleConnectionModel> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

  public BleConnectionFactory(Provider<SchedulersProvider> schedulersProvider,
      Provider<BleServiceRepository> bleServiceRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
  }

  @Override
  public BleConnectionModel get() {
    BleConnectionModel instance = ProvidersModule.provideBleConnection( schedulersProvider.get(), bleServiceRepositoryProvider.get());
    // The new model is passed to a.a together with a message before it is handed back.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
