/*
 * Builds the analytics event repository on a real Room database, with its limits taken from a
 * capability repository that queries the shared local backend. It checks that inserting rewrites
 * each event's priority and numbers it, and that clearing drops expired events. setUp wires the
 * whole chain of system info, locale, country and cache objects by hand, and a single config
 * source feeds both config holders.
 */
package app.analytics.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.config.sync.GodzillaConfigHolder;
import app.config.sync.RemoteControlConfigSource;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.UserStateRepository;

import backend.BackendClients;
import backend.LocalBackend;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.events.GodzillaEventType;

import io.swagger.client.api.CssApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The analytics event store with the event processing configuration of the remote-control
 * capability (the local capability service: DEFAULT events expire after 300 s, at most 20 kept).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventRepositoryTest {
    private GodzillaDatabase database;
    private AnalyticsEventRepository repository;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend.shared();
        // The capability client is aimed at the local backend's ccs path.
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        CountryResolver countryResolver = new CountryResolver(new UserStateRepository(),
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), schedulers));
        // Remote-control capability settings are fetched through this repository and cached in a
        // SettingsCache; the event limits the test relies on come from here.
        RemoteControlCapabilityRepository capability = new RemoteControlCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi,
                new CachePreferences(context.getSharedPreferences("ccs", Context.MODE_PRIVATE)), new Gson(),
                new SettingsCache<>(new CacheValidator()), countryResolver, schedulers);
        // Both config holders below are built on this one config source.
        RemoteControlConfigSource configSource = new RemoteControlConfigSource(capability, schedulers);

        // Main-thread queries are allowed because the test calls blockingAwait and blockingGet
        // directly on the test thread.
        database = Room.databaseBuilder(context, GodzillaDatabase.class, GodzillaDatabase.NAME).allowMainThreadQueries().build();
        // Two GodzillaConfigHolder classes from different packages are used: the config-sync one,
        // wrapped in RemoteControlCapabilityHolder, and the analytics.store one, passed directly.
        repository = new AnalyticsEventRepository(database.eventsDao(), database.serialNumberDao(),
                new RemoteControlCapabilityHolder(new GodzillaConfigHolder(configSource)),
                new app.analytics.store.GodzillaConfigHolder(configSource));
    }

    @After
    public void tearDown() {
        // Each test builds its own database in setUp, so it is closed here.
        database.close();
    }

    /**
     * The timestamp is the current time minus ageMillis, so an event's age counts back from the
     * moment it is built. Each event is a ScreenEntered with BULK priority and otherwise identical
     * fields.
     */
    private static GodzillaEventDatabaseEntity event(String id, long ageMillis) {
        return new GodzillaEventDatabaseEntity(id, "ScreenEntered", new Date(System.currentTimeMillis() - ageMillis), null,
                GodzillaEventType.ANONYMOUS, GodzillaEventPriority.BULK, "1.0", "2", "RemoteControl", "2.5.0", "Android",
                "install-1", "acme", "EU", "consent", "test", "machine", "B2C", "user", "{}", new ArrayList<>(), "{}");
    }

    /**
     * Reads back every stored event of every type and priority, up to 100, blocking until the
     * query returns.
     */
    private List<GodzillaEventDatabaseEntity> stored() {
        return database.eventsDao().getEvents(Arrays.asList(GodzillaEventType.values()),
                Arrays.asList(GodzillaEventPriority.values()), 100).blockingGet();
    }

    @Test
    public void eventsGetTheirPriorityAndSerialNumberAndExpireByTheRemoteLimits() {
        // Ages: old is 600 000 ms (600 s), new-1 is 1 s and new-2 is current; only old lies past a
        // 300 s expiry.
        repository.insertEvent(event("old", 600_000)).blockingAwait();
        repository.insertEvent(event("new-1", 1_000)).blockingAwait();
        repository.insertEvent(event("new-2", 0)).blockingAwait();

        List<GodzillaEventDatabaseEntity> events = stored();
        assertEquals(3, events.size());
        for (GodzillaEventDatabaseEntity stored : events) {
            // no mapping for ScreenEntered in the capability: DEFAULT, not the priority the event came with
            assertEquals(GodzillaEventPriority.DEFAULT, stored.godzillaEventPriority);
        }
        // The three ScreenEntered inserts are numbered 1, 2 and 3; the first and third rows, in
        // the order getEvents returns them, hold 1 and 3.
        assertEquals(Integer.valueOf(1), events.get(0).eventSerialNumber);
        assertEquals(Integer.valueOf(3), events.get(2).eventSerialNumber);
        // The serial-number table records 3 as the last number for ScreenEntered.
        assertEquals(3, database.serialNumberDao().getLastEventSerialNumber("ScreenEntered"));

        // Clearing removes old, since 600 s exceeds 300 s. new-1 and new-2 stay, and the expected
        // list fixes their order.
        repository.clearEvents().blockingAwait();

        List<String> left = new ArrayList<>();
        for (GodzillaEventDatabaseEntity stored : stored()) {
            left.add(stored.eventId);
        }
        assertEquals(Arrays.asList("new-1", "new-2"), left);
    }
}
