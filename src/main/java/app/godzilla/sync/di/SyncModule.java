/*
 * Holds the static builders for the sync side: a SyncContext from the shared dependencies, the
 * SyncUseCase that publishes events, and a GodzillaWorkerFactory built around that use case and
 * the schedulers. Every method constructs a new object per call. Whether the context and the
 * worker factory share one instance is left to whatever supplies their arguments.
 */
package app.godzilla.sync.di;

import android.content.Context;

import app.network.ForegroundDetector;
import app.config.sync.SyncSettingsProvider;
import app.sync.SendPermissionModel;
import app.sync.SyncUseCase;
import app.events.mapping.GodzillaEventMapper;
import app.analytics.store.EventStore;
import app.analytics.store.EventsQuery;
import app.godzilla.sync.SyncContext;
import app.sync.worker.GodzillaWorkerFactory;
import app.scheduling.SchedulersProvider;

import com.ixtatix.godzilla.api.EventApiRepository;

public final class SyncModule {

    public static final SyncContext provideSyncContext(
            Context context,
            SyncUseCase godzillaPublisherEngine,
            ForegroundDetector backgroundDetector,
            SyncSettingsProvider godzillaSyncSettingsProvider,
            SchedulersProvider schedulersProvider
    ) {
        return new SyncContext(
                context, godzillaPublisherEngine, backgroundDetector,
                godzillaSyncSettingsProvider, schedulersProvider
        );
    }

    /**
     * Settings arrive here as well as in provideSyncContext, so both the engine and the foreground
     * ticker depend on a SyncSettingsProvider.
     */
    public static final SyncUseCase provideEventPublisherEngine(
            EventStore godzillaWriteRepository,
            EventsQuery godzillaReadRepository,
            EventApiRepository eventApiRepository,
            SyncSettingsProvider godzillaSyncSettingsProvider,
            SendPermissionModel sendPermission,
            GodzillaEventMapper godzillaEventMapper,
            SchedulersProvider schedulersProvider
    ) {
        return new SyncUseCase(
                godzillaWriteRepository, godzillaReadRepository, eventApiRepository,
                godzillaSyncSettingsProvider, sendPermission, godzillaEventMapper, schedulersProvider
        );
    }

    /**
     * Only the engine and schedulers are needed; the worker factory receives the same SyncUseCase
     * type that the foreground path calls directly.
     */
    public static final GodzillaWorkerFactory provideEventPublisherPool(
            SyncUseCase publisherEngines,
            SchedulersProvider schedulersProvider
    ) {
        return new GodzillaWorkerFactory(publisherEngines, schedulersProvider);
    }
}
