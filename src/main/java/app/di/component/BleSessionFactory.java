/*
 * Joins the BLE service repository with the VelnoMexEventLogger to make a VolumeSourcesHolder
 * through ConsentProvides. Both inputs come from providers read again on each call, so the factory
 * holds no state beyond those two providers.
 */
package app.di.component;

import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import velnomex.consent.VelnoMexEventLogger;
import velnomex.consent.VolumeSourcesHolder;

/**
 * Supplies a VolumeSourcesHolder from provideVolumeChangedAnalyticsModel, which takes a
 * BleServiceRepository and a VelnoMexEventLogger. The method is called again on each get().
 */
public final  class BleSessionFactory implements Factory<VolumeSourcesHolder> {
  public final Provider<BleServiceRepository> bleRepositoryProvider;

  /**
   * Supplies the VelnoMexEventLogger, the second argument, whatever its name says.
   */
  public final Provider<VelnoMexEventLogger> deviceModelProvider;

  public BleSessionFactory(Provider<BleServiceRepository> bleRepositoryProvider,
      Provider<VelnoMexEventLogger> deviceModelProvider) {
    this.bleRepositoryProvider = bleRepositoryProvider;
    this.deviceModelProvider = deviceModelProvider;
  }

  @Override
  public VolumeSourcesHolder get() {
    // The repository is fetched before the logger, in argument order.
    VolumeSourcesHolder instance = ConsentProvides.provideVolumeChangedAnalyticsModel(bleRepositoryProvider.get(), deviceModelProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
