/*
 * Dagger factory that builds a StreamingEqualizerInteractor on demand. It passes the values of
 * five injected providers to EqualizerModule.provideStreamingEqualizerModel. The providers are
 * stored at construction and queried only inside get, so dependencies are resolved once per get
 * call. Each call yields a new interactor because the module method always creates one with new.
 */
package c.a.streaming.equalizer.di;

import app.asha.availability.AshaAvailabilityRepository;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.scheduling.SchedulersProvider;
import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.state.StateHolder;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerModule_ProvideStreamingEqualizerModelFactory implements Factory {
  /**
   * Each field provides one parameter of the module method, in the same order as that method's
   * arguments.
   */
  public final Provider<AshaAvailabilityRepository> ashaAvailabilityRepositoryProvider;

  public final Provider<StateHolder> userSettingRepositoryProvider;

  public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

  public final Provider<StreamingStateCoordinator> streamingBleRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public EqualizerModule_ProvideStreamingEqualizerModelFactory(
      Provider<AshaAvailabilityRepository> ashaAvailabilityRepositoryProvider,
      Provider<StateHolder> userSettingRepositoryProvider,
      Provider<BleServiceRepository> bleServiceRepositoryProvider,
      Provider<StreamingStateCoordinator> streamingBleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.ashaAvailabilityRepositoryProvider = ashaAvailabilityRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    this.streamingBleRepositoryProvider = streamingBleRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public Object get() {
    // Provider values are fetched in the module's parameter order: Asha availability, user-setting
    // StateHolder, BLE service, streaming state coordinator, then schedulers.
    StreamingEqualizerInteractor streamingEqualizerModel = EqualizerModule.provideStreamingEqualizerModel(ashaAvailabilityRepositoryProvider.get(), userSettingRepositoryProvider.get(), bleServiceRepositoryProvider.get(), streamingBleRepositoryProvider.get(), schedulersProviderProvider.get());
    c.h.a.b.e.m.m.a.a(streamingEqualizerModel, "Cannot return null from a non-@Nullable @Provides method");
    return streamingEqualizerModel;
  }
}
