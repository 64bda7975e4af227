/*
 * Dagger factory producing a VolumeControl from the scheduler source and a
 * StreamingStateCoordinator. Each get reads both providers and calls
 * ProvidersModule.provideSettingsRepositoryModel, which creates a new VolumeControl per call.
 */
package app.di.providers;

import app.scheduling.SchedulersProvider;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.volume.control.VolumeControl;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class SettingsRepositoryFactory implements Factory<VolumeControl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<StreamingStateCoordinator> repositoryProvider;

  public SettingsRepositoryFactory(Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingStateCoordinator> repositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VolumeControl get() {
    // The schedulers are passed first; the module method passes the coordinator first to the
    // VolumeControl constructor.
    VolumeControl instance = ProvidersModule.provideSettingsRepositoryModel( schedulersProvider.get(), repositoryProvider.get());
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
