/*
 * Produces a ProgramsModel on each get. It reads the BLE service repository and the schedulers
 * from their providers, in that order, and passes them to ConsentProvides.provideProgramsModel. It
 * hands the result with a message to c.h.a.b.e.m.m.a.a and returns it.
 */
package app.di.component;

import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.programs.domain.ProgramsModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramsModelFactory implements Factory {
  public final Provider<BleServiceRepository> bleServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public ProgramsModelFactory(Provider<BleServiceRepository> bleServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.bleServiceProvider = bleServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // Both providers are read again on every call, so each returned model is built from their
    // current values.
    ProgramsModel model = ConsentProvides.provideProgramsModel(bleServiceProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
