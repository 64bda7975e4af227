/*
 * Dagger factory that yields a HearingAidConnectionProvider. It keeps providers for the BLE
 * service repository and the scheduler source. Every get reads both and calls
 * ProvidersModule.provideCapabilityController, which creates a new connection provider from them
 * in the same argument order.
 */
package app.di.providers;

import com.ixtatix.ble.BleServiceRepository;
import app.scheduling.SchedulersProvider;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class CapabilityControllerFactory implements Factory<HearingAidConnectionProvider> {
  public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public CapabilityControllerFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HearingAidConnectionProvider get() {
    HearingAidConnectionProvider instance = ProvidersModule.provideCapabilityController( bleServiceRepositoryProvider.get(), schedulersProvider.get());
    // The new instance goes through a.a with a message before it is returned.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
