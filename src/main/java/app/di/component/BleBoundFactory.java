/*
 * Produces NorveRoDependencies on demand. Each get reads one value from each of the three
 * providers and passes them to ConsentProvides.provideHearingAidDetailsModel. The providers are
 * read on every call rather than at construction, so the factory can exist before its inputs are
 * ready. Each call returns whatever that method builds.
 */
package app.di.component;

import app.hearing.connection.NorveRoDependencies;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BleBoundFactory implements Factory {
  public final Provider<NorveRoDataRepository> bleDeviceProvider;

  public final Provider<BleServiceRepository> bleServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public BleBoundFactory(Provider<NorveRoDataRepository> bleDeviceProvider,
      Provider<BleServiceRepository> bleServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.bleDeviceProvider = bleDeviceProvider;
    this.bleServiceProvider = bleServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // Argument order is data repository, then BLE service repository, then schedulers. The result
    // and the message go to c.h.a.b.e.m.m.a.a before it is returned.
    NorveRoDependencies model = ConsentProvides.provideHearingAidDetailsModel(bleDeviceProvider.get(), bleServiceProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
