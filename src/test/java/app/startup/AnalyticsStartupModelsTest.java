/*
 * Checks two analytics paths at startup against a real dependency graph on the Robolectric
 * application. The first test stores two hearing-fitness events, wires every analytics source to
 * one GDPR consent stream that the test drives, and expects the events to stay while consent is
 * given and to be gone once it is withdrawn. Because consent answers arrive on an io thread, it
 * polls the event store rather than asserting at once. The second test feeds an eight-level
 * sound-environment record through the environment mapper and stats combiner, and checks each
 * level under its own field.
 */
package app.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import analytics.events.AlviRoAnalyticsSource;
import analytics.events.AlviRoSettingsSource;
import analytics.events.ConsentAnalyticsSource;
import analytics.events.ConsentDeletionSource;
import analytics.events.FitAnalyticsSource;
import analytics.events.FitStatsCombiner;
import analytics.events.FitnessAnalyticsSource;
import analytics.events.ProgramAnalyticsSource;
import analytics.events.SoundScapeStatsSource;
import analytics.events.WelneLorAnalyticsSource;

import app.analytics.store.GodzillaEventDatabaseEntity;
import app.ble.generic.bonded.environment.NumericEnvironmentData;
import app.ble.hearingaid.HearingAidInfo;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.godzilla.event.GodzillaEventDependencies;
import app.fitness.model2.SoundScapeAnalyticsEntity;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.HearingEnvironmentMapper;
import app.hearing.events.soundenv.SoundEnvironmentMeasured18_2Event;
import app.hearing.godzilla.AlviRoSettingsProvider;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.hearing.godzilla.UserGodzillaEventSettings;
import app.hearing.godzilla.di.AlviRoEventSettingsFactory;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid2.Consent;

import battery.throttle.WindowedLimiter;

import c.a.fitness.FitnessSettingsStore;

import com.google.gson.Gson;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.telvotro.ble.domain.HearingAidSide;

import consent.api.ConsentObservable;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's hearing-fitness analytics: while the GDPR consent is given the stored analytics
 * events stay; once it is withdrawn, every stored analytics event is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartupModelsTest {

    /**
     * Builds a stored event whose only varying part is the id, so the two inserts below are
     * distinct rows of the same hearing-fitness type.
     */
    private static GodzillaEventDatabaseEntity event(String id) {
        return new GodzillaEventDatabaseEntity(id, "BatteryLevelChanged", new Date(), null, GodzillaEventType.HEARING_FITNESS,
                GodzillaEventPriority.DEFAULT, "1.0", "2", "RemoteControl", "2.5.0", "Android", "install-analytics-test", "acme", "EU",
                "consent", "test", "machine", "B2C", "user", null, new ArrayList<>(), "{}");
    }

    /**
     * Reads back what the store holds across every event type and priority; the limit of 10 is
     * above the two rows inserted, so a count of 2 means nothing was dropped.
     */
    private static List<GodzillaEventDatabaseEntity> stored(AnalyticsUploadGraph analytics) {
        return analytics.eventStore.getEvents(Arrays.asList(GodzillaEventType.values()), Arrays.asList(GodzillaEventPriority.values()), 10)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void withdrawingTheGdprConsentDeletesTheStoredAnalyticsEvents() throws Exception {
        // The graph, logger and sources all share this application context, so the events inserted
        // here are the ones the consent deletion can reach.
        Context context = ApplicationProvider.getApplicationContext();
        AppGraph graph = new AppGraph((Application) context) {
        };
        AnalyticsUploadGraph analytics = graph.analytics();
        analytics.eventStore.insertEvent(event("battery-1")).blockingAwait();
        analytics.eventStore.insertEvent(event("battery-2")).blockingAwait();

        // A behavior processor replays its latest consent to late subscribers, so sources
        // subscribing after a value is pushed still see it.
        BehaviorProcessor<Consent> gdpr = BehaviorProcessor.create();
        // Answers every consent type with the same processor, so all sources react to the GDPR
        // values pushed below.
        ConsentObservable consents = type -> gdpr;
        AlviRoSettingsProvider settings = new AlviRoSettingsProvider(analytics.systemInfo, analytics.buildConfig);
        GodzillaAnalyticsLogger logger = new GodzillaAnalyticsLogger(GodzillaEventType.HEARING_FITNESS, () -> true,
                graph.userStateRepository(), new GodzillaEventDependencies(
                        (UserGodzillaEventSettings) new AlviRoEventSettingsFactory(() -> settings).get(), new Gson()),
                analytics.eventStore, graph.schedulers());
        BleServiceRepository ble = graph.ble().bleServiceRepository();
        FitnessSettingsStore fitness = new FitnessSettingsStore(context.getSharedPreferences("alviro_settings", Context.MODE_PRIVATE));
        ConnectionStateSource connection = new ConnectionStateSource(graph.ble().hearingAidEventBridge(), consents, ble,
                new WindowedLimiter(1), fitness);
        // Every source gets the same logger and connection, so a withdrawal seen by the deletion
        // source acts on the store the events were inserted into.
        AnalyticsStartupModels models = new AnalyticsStartupModels(new ConsentDeletionSource(logger, consents),
                new ConsentAnalyticsSource(connection, logger, ble), new AlviRoAnalyticsSource(connection, logger, ble),
                new FitnessAnalyticsSource(connection, logger, ble), new ProgramAnalyticsSource(connection, logger, ble),
                new SoundScapeStatsSource(connection, logger, ble), new FitAnalyticsSource(connection, ble, logger),
                new WelneLorAnalyticsSource(connection, logger, graph.buildConfig()), new AlviRoSettingsSource(fitness, logger));
        // Subscriptions must exist before consent values are pushed, or the withdrawal below would
        // go unheard.
        models.initializeAnalytics();

        Schedulers.io().scheduleDirect(() -> gdpr.onNext(new Consent(ConsentType.GDPR, true, false, 0)));
        // Waits up to 100 × 100 ms, about ten seconds, for the io thread to publish the granted
        // consent before checking the store.
        for (int i = 0; i < 100 && gdpr.getValue() == null; i++) {
            Thread.sleep(100);
        }
        // With consent given, both inserted events must still be stored.
        assertEquals(2, stored(analytics).size());

        // the consent service's answers arrive off the main thread
        Schedulers.io().scheduleDirect(() -> gdpr.onNext(new Consent(ConsentType.GDPR, false, false, 0)));
        // Deletion happens asynchronously, so the store is re-read every 100 ms, up to about ten
        // seconds, until it is empty.
        List<GodzillaEventDatabaseEntity> left = stored(analytics);
        for (int i = 0; i < 100 && !left.isEmpty(); i++) {
            Thread.sleep(100);
            left = stored(analytics);
        }
        assertEquals(0, left.size());
        // Releases the model's subscriptions, then closes the database this test opened through
        // the graph.
        models.disposables.clear();
        analytics.database.close();
    }

    /** An aid's basic sound-environment record (eight levels) is stored with each level under its own name. */
    @Test
    public void aNumericSoundEnvironmentKeepsEachLevelUnderItsName() {
        // Twenty bytes, of which only the odd offsets 1 to 15 are set; every other byte stays 0.
        byte[] record = new byte[20];
        // Each level's byte is ten times the value expected below; for example, level 0 holds 10
        // and must come out as 1.
        for (int i = 0; i < 8; i++) {
            record[1 + 2 * i] = (byte) (10 * (i + 1)); // level i: i + 1 dB
        }
        HearingAidInfo aid = (HearingAidInfo) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HearingAidInfo.class}, (proxy, method, args) -> "getSide".equals(method.getName()) ? HearingAidSide.LEFT : "SN1");
        // The mapper's result is cast to the analytics entity that the combiner consumes next.
        SoundScapeAnalyticsEntity entity = (SoundScapeAnalyticsEntity) HearingEnvironmentMapper.INSTANCE.apply(
                new HearingAidEvent.SoundEnvironmentChangedEvent(aid, new NumericEnvironmentData(record)));
        SoundEnvironmentMeasured18_2Event event = (SoundEnvironmentMeasured18_2Event) new FitStatsCombiner(null, entity).apply(3600, -1);
        // the record's order: broadband level, modulation index, noise floor, broadband SNR, then the narrowband SNR,
        // directional gain, beta activity and noise reduction
        assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6, 7, 8}, new double[] {event.inputRelatedBroadbandLevelDb,
                event.inputRelatedBroadbandModulationIndexDb, event.inputRelatedBroadbandNoiseFloorDb, event.inputRelatedBroadbandSnrDb,
                event.narrowbandSnrFromMceDb, event.narrowbandDirectionalGainDb, event.narrowbandBetaActivityLevelDb,
                event.narrowbandNoiseReductionDb}, 0);
    }
}
