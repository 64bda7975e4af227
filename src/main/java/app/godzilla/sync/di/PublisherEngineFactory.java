/*
 * Supplies the SyncUseCase that sends stored events, assembled from seven providers: event store
 * and query, the event API, sync settings, send permission, event mapper and schedulers. Each
 * get() queries every provider once and passes the results to SyncModule, so each call yields a
 * new SyncUseCase.
 */
package app.godzilla.sync.di;

import app.config.sync.SyncSettingsProvider;
import app.sync.SendPermissionModel;
import app.sync.SyncUseCase;
import app.events.mapping.GodzillaEventMapper;
import app.analytics.store.EventStore;
import app.analytics.store.EventsQuery;
import app.scheduling.SchedulersProvider;

import com.ixtatix.godzilla.api.EventApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherEngineFactory implements Factory<SyncUseCase> {
  public final Provider<EventStore> writeRepositoryProvider;

  public final Provider<EventsQuery> readRepositoryProvider;

  public final Provider<EventApiRepository> eventApiRepositoryProvider;

  /**
   * The settings come from their own provider, so whether the engine shares a SyncSettingsProvider
   * with SyncContext depends on how that provider is scoped.
   */
  public final Provider<SyncSettingsProvider> syncSettingsProvider;

  public final Provider<SendPermissionModel> sendPermissionProvider;

  public final Provider<GodzillaEventMapper> eventMapperProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public PublisherEngineFactory(
      Provider<EventStore> writeRepositoryProvider,
      Provider<EventsQuery> readRepositoryProvider,
      Provider<EventApiRepository> eventApiRepositoryProvider,
      Provider<SyncSettingsProvider> syncSettingsProvider,
      Provider<SendPermissionModel> sendPermissionProvider,
      Provider<GodzillaEventMapper> eventMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.writeRepositoryProvider = writeRepositoryProvider;
    this.readRepositoryProvider = readRepositoryProvider;
    this.eventApiRepositoryProvider = eventApiRepositoryProvider;
    this.syncSettingsProvider = syncSettingsProvider;
    this.sendPermissionProvider = sendPermissionProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public SyncUseCase get() {
    // Arguments follow provideEventPublisherEngine's order: store, query, API, settings,
    // permission, mapper, schedulers.
    SyncUseCase result =
        SyncModule.provideEventPublisherEngine(writeRepositoryProvider.get(), readRepositoryProvider.get(), eventApiRepositoryProvider.get(), syncSettingsProvider.get(), sendPermissionProvider.get(), eventMapperProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
