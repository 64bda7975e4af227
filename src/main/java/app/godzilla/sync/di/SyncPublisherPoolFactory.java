/*
 * Supplies a GodzillaWorkerFactory by reading a SyncUseCase and schedulers from their providers
 * and passing them to SyncModule.provideEventPublisherPool. Each get() builds a new worker factory
 * around whatever engine the provider returns at that moment.
 */
package app.godzilla.sync.di;

import app.sync.SyncUseCase;
import app.sync.worker.GodzillaWorkerFactory;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPublisherPoolFactory implements Factory<GodzillaWorkerFactory> {
  public final Provider<SyncUseCase> publisherEnginesProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SyncPublisherPoolFactory(
      Provider<SyncUseCase> publisherEnginesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.publisherEnginesProvider = publisherEnginesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public GodzillaWorkerFactory get() {
    // Provider order matches the module method: engine first, schedulers second.
    GodzillaWorkerFactory result =
        SyncModule.provideEventPublisherPool(publisherEnginesProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
