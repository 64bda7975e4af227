/*
 * Dagger module for data-logging services. provideSessionManager checks eight collaborators for
 * null: consent status, session state, app mode, event mapper, event store, Firebase logger, BLE
 * repository and schedulers. It then returns them as a GodzillaEventLogger typed as
 * DataLoggingEventTracker. provideDataLoggingConsentState wraps a consent reader in a
 * DataLoggingConsentChecker. SessionManagerFactory and DataLoggingConsentStateFactory call these
 * two methods.
 */
package app.logging.di;

import app.analytics.store.EventStore;
import app.datalogging.DataLoggingConsentChecker;
import app.consent.DataLoggingConsentReader;
import app.datalogging.events.DataLoggingEventTracker;
import app.datalogging.events.FirebaseEventLogger;
import app.datalogging.events.GodzillaEventLogger;
import app.analytics.events.GodzillaEventMapper;
import app.datalogging.state.ConsentStatusAdapter;
import app.datalogging.state.SessionState;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataLoggingModule {

    /**
     * The null checks run in parameter order, so a null reports the first missing argument by its
     * name; each call returns a new logger.
     */
    public static final DataLoggingEventTracker provideSessionManager(
            final ConsentStatusAdapter storePermission,
            final SessionState sessionModel,
            final AppModeProvider applicationModeProvider,
            final GodzillaEventMapper godzillaEventMapper,
            final EventStore godzillaWriteRepository,
            final FirebaseEventLogger firebaseLogger,
            final BleServiceRepository bleServiceRepository,
            final SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(storePermission, "storePermission");
        Intrinsics.checkNotNullParameter(sessionModel, "sessionModel");
        Intrinsics.checkNotNullParameter(applicationModeProvider, "applicationModeProvider");
        Intrinsics.checkNotNullParameter(godzillaEventMapper, "godzillaEventMapper");
        Intrinsics.checkNotNullParameter(godzillaWriteRepository, "godzillaWriteRepository");
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // Arguments reach the constructor in the same order they arrive here.
        return new GodzillaEventLogger(
                storePermission,
                sessionModel,
                applicationModeProvider,
                godzillaEventMapper,
                godzillaWriteRepository,
                firebaseLogger,
                bleServiceRepository,
                schedulersProvider
        );
    }

    /**
     * Rejects a null reader and returns a new checker built over it.
     */
    public static final DataLoggingConsentChecker provideDataLoggingConsentState(
            final DataLoggingConsentReader dataLoggingConsentStateProvider
    ) {
        Intrinsics.checkNotNullParameter(dataLoggingConsentStateProvider, "dataLoggingConsentStateProvider");
        return new DataLoggingConsentChecker(dataLoggingConsentStateProvider);
    }
}
