/*
 * Connects a simulated pair over BLE through a bound HearingAidManagerService and signs a user in.
 * It then builds the IFTTT action dependencies by hand: a volume controller, the IFTTT manager,
 * notifications, the consent model, a log controller over a Room database, and voice prompts. Each
 * test feeds a push JSON to NotificationToActionMapper and checks the aids' simulated volume and
 * the rows of the log table; one test also checks the notification shown. setUp ends only when
 * both sides have reported Connected, so no push is mapped before both aids are on the air.
 */
package app.ifttt.actions;

import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.core.app.NotificationManagerCompat;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.di.component.AppGraph;
import app.drarirex.settings.VoicePromptSettings;
import app.godzilla.di.AnalyticsUploadGraph;
import app.hearingaid.ble.di.BleGraph;
import app.hearingaid2.SideState;
import app.ifttt.VolumeController;
import app.ifttt.query.IftttManager;
import app.ifttt.support.IftttAvailabilityRepository;
import app.ifttt3.IftttLogRepository;
import app.ifttt3.IftttNotificationController;
import app.ifttt3.LogDataSourceHolder;
import app.lorranor.OperationModeHolder;
import app.lorranor.OperationModeMapper;
import app.mode.AppModeRepository;
import app.network.AppForegroundDetector;
import app.notification.android.AndroidNotificationRepository;
import app.notification.payload.NotificationDependencies;
import app.preferences.IftttPreferences;
import app.systeminfo.data.NotificationStatus;
import app.tts.TtsSpeaker;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;

import battery.alert.BatteryNotificationSource;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * An IFTTT push ("message" = {"actionId", "message"}) is turned into an action on the
 * connected hearing aids, written to the IFTTT log and shown as a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class, ShadowPlayServicesAvailable.class})
public class IftttPushActionTest {

    private Application app;
    private SimulatedHearingAid[] aids;
    // This is built in setUp, and each test hands it to NotificationToActionMapper together with
    // the push JSON.
    private IftttActionDependencies dependencies;
    // The same database is given to the log repository, so logMessages can read the rows that the
    // actions write.
    private AppDatabase database;
    // This is kept so that tearDown can reset the user state in the same graph.
    private AppGraph graph;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        aids = SimulatedHearingAid.pair("00:11:22:33:77:01", "00:11:22:33:77:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        graph = new AppGraph(app) {
        };
        // The service is bound first, because the connection-state streams and the operation mode
        // are taken from the bound graph's repository.
        BleGraph ble = boundGraph(graph);
        BleServiceRepository repository = ble.bleServiceRepository();
        // The lists take items added from other threads while waitFor reads them during its
        // polling.
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        repository.getLeftConnectionStateChanges().subscribe(left::add);
        repository.getRightConnectionStateChanges().subscribe(right::add);
        ble.hearingAidController().setOperationMode(OperationMode.BLE, true);
        // This waits until each side has reported Connected at least once.
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE));

        graph.userStateRepository().setUserState(new SignedIn("anna@example.com", "anna", "iss", "anna",
                new UserDataLocation("DE", "EU")));
        IftttPreferences preferences = new IftttPreferences(app.getSharedPreferences("user_data", 0));
        AnalyticsUploadGraph analytics = graph.analytics();
        IftttManager iftttManager = new IftttManager(preferences,
                new IftttSettingsRepository(new CapabilityRequestMetadataProvider(analytics.systemInfo, analytics.buildConfig),
                        analytics.cssApi, new SettingsCache<>(new CacheValidator()), analytics.countryResolver),
                new IftttAvailabilityRepository(new CachePreferences(app.getSharedPreferences("ccs_data", 0)),
                        graph.account().availabilityChecker(), analytics.configSource.capabilityRepository),
                new NotificationStatus(app, graph.buildConfig(), NotificationManagerCompat.from(app)),
                graph.userStateRepository(), graph.schedulers());
        // allowMainThreadQueries lets logMessages run its SQL directly on the test thread; Room
        // rejects main-thread queries otherwise.
        database = Room.databaseBuilder(app, AppDatabase.class, AppDatabase.NAME).allowMainThreadQueries().build();
        // The repository's operation mode is wrapped here, and the app mode repository gets it
        // mapped through OperationModeMapper.
        OperationModeHolder mode = new OperationModeHolder(repository.getOperationMode());
        IftttNotificationController log = new IftttNotificationController(app,
                new IftttLogRepository(database.iftttEventsDao()), new LogDataSourceHolder(),
                new AppModeRepository(mode.operationMode.map(new OperationModeMapper(mode))));
        VoicePromptSettings voicePrompts = new VoicePromptSettings(app, preferences,
                new TtsSpeaker(new TextToSpeech(app, null)), repository,
                new BatteryNotificationSource(ble.hearingAidEventBridge(), new BatteryLevelMonitoringFilterProvider()),
                graph.schedulers());
        dependencies = new IftttActionDependencies(new VolumeController(repository), iftttManager,
                new NotificationDependencies(new AndroidNotificationRepository(app, new AppForegroundDetector())),
                graph.account().consentModel(), log, voicePrompts);
    }

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
        // the signed-in user is kept by a process-wide repository: the next tests start signed out
        graph.userStateRepository().setUserState(SignedOut.INSTANCE);
    }

    // The push carries actionId 2 and message 2. Both aids should reach volume 2, the log should
    // hold the "increased the volume by 2 steps" text, and exactly one notification titled "Volume
    // increased" should be shown.
    @Test
    public void volumeUpPushRaisesBothAidsLogsAndNotifies() {
        ((Completable) new NotificationToActionMapper<>(dependencies, "{\"actionId\":\"2\",\"message\":\"2\"}")
                .apply(Boolean.TRUE)).subscribe();

        // The volume writes reach the simulated aids asynchronously, so the test polls instead of
        // asserting at once.
        waitFor(() -> aids[0].volume == 2 && aids[1].volume == 2);
        // logMessages runs its query again on every poll, so a row written later is still seen.
        waitFor(() -> logMessages().contains("IFTTT increased the volume by 2 steps"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Volume increased", shadowOf(shown.get(0)).getContentTitle().toString());
    }

    // The message "max" with actionId 5 should set each aid to its own volumeMax rather than to a
    // fixed number; the log text names the left aid's maximum.
    @Test
    public void setVolumeMaxPushUsesTheAidsOwnMaximum() {
        ((Completable) new NotificationToActionMapper<>(dependencies, "{\"actionId\":\"5\",\"message\":\"max\"}")
                .apply(Boolean.TRUE)).subscribe();

        waitFor(() -> aids[0].volume == aids[0].volumeMax && aids[1].volume == aids[1].volumeMax);
        waitFor(() -> logMessages().contains("IFTTT set the volume to " + aids[0].volumeMax));
    }

    // Reads every message in the log table, newest first by receivedTime, into a new list on each
    // call. The try-with-resources block closes the cursor.
    private List<String> logMessages() {
        List<String> messages = new CopyOnWriteArrayList<>();
        try (Cursor cursor = database.query("SELECT message FROM ifttt_notification_log ORDER BY receivedTime DESC", null)) {
            while (cursor.moveToNext()) {
                messages.add(cursor.getString(0));
            }
        }
        return messages;
    }

    /** The graph's BLE part with the service bound as the system would bind it (injected from the graph). */
    private BleGraph boundGraph(AppGraph graph) {
        BleGraph ble = graph.ble();
        // get() returns the service without running its lifecycle, so the graph's dispatcher
        // injects its dependencies by hand.
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        graph.dispatcher().inject(service);
        // The binder from onBind is registered with the shadow application, so a bindService call
        // for this component receives this instance.
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HearingAidManagerService.class), binder);
        // Starting the connector happens only after the binder is registered, so its bindService
        // call finds the service.
        ble.hearingAidServiceConnector().start();
        return ble;
    }

}
