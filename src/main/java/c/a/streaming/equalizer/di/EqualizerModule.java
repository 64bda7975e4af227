/*
 * Dagger module of static provider methods for the streaming equalizer screen. One creates the
 * StateHolder used as the user-setting repository. The other builds the
 * StreamingEqualizerInteractor from the Asha availability, BLE service, streaming state and
 * scheduler dependencies. The methods are static, so the abstract class needs no instance.
 */
package c.a.streaming.equalizer.di;

import app.asha.availability.AshaAvailabilityRepository;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.scheduling.SchedulersProvider;
import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.state.StateHolder;

import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.Intrinsics;

public abstract class EqualizerModule {
  /**
   * Each call returns a new, separate StateHolder.
   */
  public static final StateHolder provideUserSettingRepository() {
    return new StateHolder();
  }

  public static final StreamingEqualizerInteractor provideStreamingEqualizerModel(
      AshaAvailabilityRepository ashaAvailabilityRepository,
      StateHolder userSettingRepository,
      BleServiceRepository bleServiceRepository,
      StreamingStateCoordinator streamingBleRepository,
      SchedulersProvider schedulersProvider) {

    Intrinsics.d(ashaAvailabilityRepository, "ashaAvailabilityRepository");
    Intrinsics.d(userSettingRepository, "streamingEqualizerUserSettingRepository");
    Intrinsics.d(bleServiceRepository, "bleServiceRepository");
    Intrinsics.d(streamingBleRepository, "streamingBleRepository");
    Intrinsics.d(schedulersProvider, "schedulersProvider");

    // The argument order must match the StreamingEqualizerInteractor constructor, which receives
    // all five dependencies.
    return new StreamingEqualizerInteractor(
        ashaAvailabilityRepository,
        userSettingRepository,
        bleServiceRepository,
        streamingBleRepository,
        schedulersProvider);
  }
}
