/*
 * Builds a VolumeController on each get. It reads the BLE service repository from its provider and
 * calls AppProvidersModule.provideVolumeController, which makes a new controller every time. It
 * passes the controller with a message to c.h.a.b.e.m.m.a.a and returns it.
 */
package app.di.component;

import app.ifttt.VolumeController;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BleServiceWrapperFactory implements Factory {
  public final Provider<BleServiceRepository> bleServiceProvider;

  public BleServiceWrapperFactory(Provider<BleServiceRepository> bleServiceProvider) {
    this.bleServiceProvider = bleServiceProvider;
  }

  @Override
  public Object get() {
    VolumeController controller = AppProvidersModule.provideVolumeController(bleServiceProvider.get());
    c.h.a.b.e.m.m.a.a(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
