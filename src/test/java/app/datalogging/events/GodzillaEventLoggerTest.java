/*
 * Builds GodzillaEventLogger from the same modules the app start uses: data-logging consent,
 * session state, event settings, the analytics event store, the Firebase logger and the BLE
 * service repository. One event is sent before the data-logging consent is set and one after. The
 * test then polls the analytics event store until it returns anything. Exactly one event must be
 * stored, named AppSentToBackground, typed ANONYMOUS and carrying the session's id in its
 * properties.
 */
package app.datalogging.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.store.GodzillaEventDatabaseEntity;
import com.ixtatix.domain.GodzillaEventPriority;
import app.consent.DataLoggingConsentModel;
import app.consent.DataLoggingConsentRepository;
import app.consent.DataLoggingConsentStorage;
import app.datalogging.di.DataLoggingModule;
import app.datalogging.state.SessionState;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.logging.events.AppSentToBackgroundEvent;
import app.logging.events.ScanningTimeTooLongEvent;
import app.mode.AppModeRepository;
import app.network.AppForegroundDetector;

import com.google.gson.Gson;
import com.ixtatix.godzilla.events.GodzillaEventType;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-logging logger (the one DataLoggingLoggerWrapper hands out, built as the start builds
 * it): with the user's data-logging consent an app event is stored as an anonymous analytics event
 * of the current session; without it nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class GodzillaEventLoggerTest {

    @Test
    public void eventsAreStoredOnlyWithTheDataLoggingConsent() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppGraph graph = new AppGraph((Application) context) {
        };
        AnalyticsUploadGraph analytics = graph.analytics();
        // Consent is kept in the 'data_logging_consent_shared_preference' preferences and read
        // through the model on the graph's schedulers.
        DataLoggingConsentModel consent = new DataLoggingConsentModel(new DataLoggingConsentRepository(
                new DataLoggingConsentStorage(context.getSharedPreferences("data_logging_consent_shared_preference", Context.MODE_PRIVATE))), graph.schedulers());
        // The session object is kept so its sessionId can be looked for in the stored properties.
        SessionState session = DataLoggingModule.provideSessionState(new AppForegroundDetector());
        // The app-mode repository is built over Flowable.never(), so no mode is ever emitted.
        GodzillaEventLogger logger = new GodzillaEventLogger(DataLoggingModule.provideConsentStatusAdapter(consent), session,
                new AppModeRepository(Flowable.never()),
                DataLoggingModule.provideDataLoggingEventLogger(DataLoggingModule.provideDataLoggingEventSettings(
                        DataLoggingModule.provideDataLoggingEventSettingsProvider(DataLoggingModule.provideDataLoggingConstantsConfigurationProvider(
                                DataLoggingModule.provideDataLoggingRepository(DataLoggingModule.provideSharedPreferences(context)), graph.buildConfig()),
                                graph.buildConfig())), new Gson()),
                analytics.eventStore,
                DataLoggingModule.provideFirebaseEventLogger(DataLoggingModule.provideFirebaseAnalytics(context)),
                graph.ble().bleServiceRepository(), graph.schedulers());

        // Sent while consent is still unset; this event must not reach the store.
        logger.send(new ScanningTimeTooLongEvent(30));
        consent.setConsent(true);
        // Sent after consent is granted; this is the one event expected in the store.
        logger.send(new AppSentToBackgroundEvent());

        // Storing is asynchronous, so the store is polled up to 100 times, 100 ms apart (about 10
        // seconds), until it returns any event. Passing every type and every priority with a limit
        // of 10 also catches an event that should not have been stored.
        List<GodzillaEventDatabaseEntity> stored = null;
        for (int i = 0; i < 100 && (stored == null || stored.isEmpty()); i++) {
            Thread.sleep(100);
            stored = analytics.eventStore.getEvents(Arrays.asList(GodzillaEventType.values()),
                    Arrays.asList(GodzillaEventPriority.values()), 10).subscribeOn(Schedulers.io()).blockingGet();
        }
        assertEquals(1, stored.size());
        GodzillaEventDatabaseEntity event = stored.get(0);
        assertEquals("AppSentToBackground", event.eventName);
        assertEquals(GodzillaEventType.ANONYMOUS, event.godzillaEventType);
        assertTrue(event.properties, event.properties.contains(session.sessionId.toString()));
        // Closes the analytics database the graph opened.
        analytics.database.close();
    }
}
