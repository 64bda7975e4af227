/*
 * Dagger factory that builds the data-logging event tracker. It keeps one Provider for each
 * parameter of DataLoggingModule.provideSessionManager. Each get resolves all eight providers in
 * parameter order and passes the results to that method, which returns a new GodzillaEventLogger.
 * The result goes through CommonHelpers.checkNotNullMessage with the standard non-null @Provides
 * message, then is returned as Object.
 */
package app.logging.di;

import app.analytics.store.EventStore;
import app.datalogging.events.DataLoggingEventTracker;
import app.datalogging.events.FirebaseEventLogger;
import app.analytics.events.GodzillaEventMapper;
import app.datalogging.state.ConsentStatusAdapter;
import app.datalogging.state.SessionState;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory {
    /**
     * Supplies the ConsentStatusAdapter passed as storePermission.
     */
    public final Provider<ConsentStatusAdapter> storePermissionProvider;

    /**
     * Supplies the SessionState passed as sessionModel.
     */
    public final Provider<SessionState> sessionModelProvider;

    /**
     * Supplies the AppModeProvider passed as applicationModeProvider.
     */
    public final Provider<AppModeProvider> modeProvider;

    public final Provider<GodzillaEventMapper> godzillaEventMapperProvider;

    /**
     * Supplies the EventStore passed as godzillaWriteRepository.
     */
    public final Provider<EventStore> godzillaWriteRepositoryProvider;

    public final Provider<FirebaseEventLogger> firebaseLoggerProvider;

    /**
     * Supplies the BLE service repository passed through to the logger.
     */
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

    /**
     * Holds a Provider of SchedulersProvider, passed as the last argument.
     */
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get is called.
     */
    public SessionManagerFactory(Provider<ConsentStatusAdapter> storePermissionProvider,
                                 Provider<SessionState> sessionModelProvider,
                                 Provider<AppModeProvider> modeProvider,
                                 Provider<GodzillaEventMapper> godzillaEventMapperProvider,
                                 Provider<EventStore> godzillaWriteRepositoryProvider,
                                 Provider<FirebaseEventLogger> firebaseLoggerProvider,
                                 Provider<BleServiceRepository> bleServiceRepositoryProvider,
                                 Provider<SchedulersProvider> schedulersProvider) {
        this.storePermissionProvider = storePermissionProvider;
        this.sessionModelProvider = sessionModelProvider;
        this.modeProvider = modeProvider;
        this.godzillaEventMapperProvider = godzillaEventMapperProvider;
        this.godzillaWriteRepositoryProvider = godzillaWriteRepositoryProvider;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All eight providers are queried on every call, so each tracker receives whatever
        // instances the providers return at that moment.
        DataLoggingEventTracker provided = DataLoggingModule.provideSessionManager(
                storePermissionProvider.get(),
                sessionModelProvider.get(),
                modeProvider.get(),
                godzillaEventMapperProvider.get(),
                godzillaWriteRepositoryProvider.get(),
                firebaseLoggerProvider.get(),
                bleServiceRepositoryProvider.get(),
                schedulersProvider.get());
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
