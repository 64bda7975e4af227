package app.factories;

import app.hearing.control.HearingAidServiceSource;

import app.hearingaid.events.HearingAidEventBridge;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

import app.util.helpers.CommonHelpers;

import d0.b.b;

/**
 * Supplies a WelneLorRepository built by ProgramVolumeModule from three provider values.
 * Nothing is kept here, so every get() call pulls fresh values and builds again.
 */
public final class WelneLorRepositoryFactory implements b {
  public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;

  public final f0.a.a<HearingAidEventBridge> utilityProvider;

  public final f0.a.a<HearingAidServiceSource> remoteControlProvider;

  public WelneLorRepositoryFactory(f0.a.a<BleServiceRepository> bleServiceRepositoryProvider,
      f0.a.a<HearingAidEventBridge> utilityProvider,
      f0.a.a<HearingAidServiceSource> remoteControlProvider) {
    this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    this.utilityProvider = utilityProvider;
    this.remoteControlProvider = remoteControlProvider;
  }

  @Override
  public WelneLorRepository get() {
    // Argument order must match createWelneLorRepository: BLE service repository, then event
    // bridge, then service source.
    WelneLorRepository repository = ProgramVolumeModule.createWelneLorRepository(bleServiceRepositoryProvider.get(), utilityProvider.get(), remoteControlProvider.get());
    CommonHelpers.requireNonNullWithMessage(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
