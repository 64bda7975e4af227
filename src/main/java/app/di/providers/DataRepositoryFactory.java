/*
 * Dagger factory producing a SuspensionModeProvider from the scheduler source and a
 * StreamingStateCoordinator. Each get fetches both values and calls
 * ProvidersModule.provideDataRepository, which builds a new provider on every call.
 */
package app.di.providers;

import app.scheduling.SchedulersProvider;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.volume.control.SuspensionModeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class DataRepositoryFactory implements Factory<SuspensionModeProvider> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<StreamingStateCoordinator> repositoryProvider;

  public DataRepositoryFactory(Provider<SchedulersProvider> schedulersProvider,
      Provider<StreamingStateCoordinator> repositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuspensionModeProvider get() {
    // The schedulers are passed first here. The module method reorders them and passes the
    // coordinator first to the SuspensionModeProvider constructor.
    SuspensionModeProvider instance = ProvidersModule.provideDataRepository( schedulersProvider.get(), repositoryProvider.get());
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
