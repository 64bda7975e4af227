/*
 * Runs the hearing-aid controller against simulated aids, with shadows routing GATT calls to them.
 * setUp stores the simulated pair's addresses in the ble_data preferences, builds a profile with
 * two programs, and builds the controller around one event bridge. Each test then picks an
 * operation mode. It either reconnects to the stored pair, scans and pairs new aids, or shows the
 * demo pair. The test then checks effects in both directions: commands reaching the simulated aid,
 * and changes on the aid reaching the controller or the bridge's flows. Because work arrives
 * through the main looper and other threads, every check after a mode change goes through the
 * local waitFor.
 */
package app.pairing3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.ble.hearingaid.HearingAid;
import app.ble.hearingaid.HearingAidDemoDevice;
import app.ble.hearingaid.HearingAidDevice;
import app.hearingaid2.SideState;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import app.connection.profile.HearingAidProfile;
import app.hearing.ble.support.notify.StatusNotifier;
import app.hearingaid.events.HearingAidEventBridge;
import app.pairing3.ProgramEntry;
import app.scheduling.SchedulersProviderImpl;
import app.vendor.VendorInfo;
import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The hearing-aid manager against a simulated pair of hearing aids: reconnection to the stored
 * pair through the app's own GATT queue, kernel and characteristic handling, then commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class HearingAidControllerBleTest {

    private Context context;
    private SimulatedHearingAid[] aids;
    private HearingAidController controller;
    private HearingAidEventBridge bridge;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        aids = SimulatedHearingAid.pair("00:11:22:33:44:01", "00:11:22:33:44:02");
        SimulatedHearingAidRig.install(context, aids);
        // apply() updates the in-memory preferences at once, so the controller built below already
        // sees leftBLE and rightBLE as the stored pair.
        LocationPrefs prefs = new LocationPrefs(context.getSharedPreferences("ble_data", 0));
        prefs.prefs.edit().putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bridge = new HearingAidEventBridge(new SchedulersProviderImpl());
        HearingAidProfile profile = new HearingAidProfile(new VendorInfo[]{new VendorInfo(VendorBrand.WELDEFEN, 0xA8C)},
                "Remote Control", AudiologicalStyle.MINI_RITE, false, "Anna", "Model", demoPrograms());
        // The same bridge fills three of the controller's parameters and the location finder's, so
        // every event the tests subscribe to arrives on this one object.
        controller = new HearingAidController(prefs, context, profile, bridge, new LocationFinder(prefs, context, bridge),
                bridge, bridge, StatusNotifier.NO_OP, false);
    }

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void reconnectsStoredPairAndSendsVolumeAndProgram() {
        // With stored addresses present and true passed here, the controller connects to the pair
        // from setUp; the wait below holds until both sides are ready devices.
        controller.setOperationMode(OperationMode.BLE, true);

        waitFor(() -> isReady(controller.hearingAidPair.leftDevice) && isReady(controller.hearingAidPair.rightDevice));
        HearingAid left = controller.hearingAidPair.leftDevice;
        assertTrue(left instanceof HearingAidDevice);
        // Three programs are expected although demoPrograms holds two, so this count is not just
        // the profile's list.
        assertEquals(3, left.programs.size());
        assertEquals("1001", left.hearingAidId);
        assertEquals(80, left.getBatteryLevelPercent());

        // Commands travel through the GATT queue asynchronously, so each one is confirmed by
        // waiting on the simulated aid's state rather than asserting at once.
        left.setVolume(4);
        waitFor(() -> aids[0].volume == 4);
        left.setActiveProgram(1);
        waitFor(() -> aids[0].activeProgram == 1);

        // The reverse direction: a change made on the right aid itself must reach the controller's
        // device object.
        aids[1].changeVolumeOnDevice(-3);
        waitFor(() -> controller.hearingAidPair.rightDevice.volume == -3);
    }

    @Test
    public void scansPairsAndConnectsNewHearingAids() {
        // The setUp pair is taken off the air and replaced by aids whose addresses differ from the
        // stored ones, so the controller has to find them by scanning.
        SimulatedHearingAid.clearAir();
        aids = SimulatedHearingAid.pair("00:11:22:33:55:01", "00:11:22:33:55:02");
        SimulatedHearingAidRig.install(context, aids);
        controller.setOperationMode(OperationMode.BLE, false);
        // as ScanStarter starts a scan
        controller.scanner.scanning.set(true);
        controller.scanner.startScanning2(2, true);
        SimulatedHearingAidRig.advertise(context, aids[0]);
        SimulatedHearingAidRig.advertise(context, aids[1]);

        // Waits until the registry's first pairing is a matching pair, meaning both advertisements
        // were joined into one pair.
        waitFor(() -> !controller.connectionRegistry.getPairings().isEmpty()
                && controller.connectionRegistry.getPairings().get(0).getStatus() == com.telvotro.ble.domain.PairStatus.MATCHING_PAIR);
        HearingAidPair2 found = controller.connectionRegistry.getPairings().get(0);
        assertEquals(aids[0].address, found.getLeft().getAddress());

        // Running PairStateRunnable directly, with a copy of the found pair and the pair itself,
        // starts the connection that the next wait observes.
        new PairStateRunnable(controller, new HearingAidPair2(found), found).run();

        waitFor(() -> isReady(controller.hearingAidPair.leftDevice) && isReady(controller.hearingAidPair.rightDevice));
        // A fresh LocationPrefs over the same ble_data file shows that pairing stored the new
        // addresses in place of the ones from setUp.
        LocationPrefs prefs = new LocationPrefs(context.getSharedPreferences("ble_data", 0));
        assertEquals(aids[0].address, prefs.getLeftBle());
        assertEquals(aids[1].address, prefs.getRightBle());
        controller.hearingAidPair.rightDevice.setMainMute(true);
        waitFor(() -> aids[1].muted);
    }

    @Test
    public void batteryLevelFromTheKernelReachesTheRouter() {
        // A thread-safe list is used because the subscriber adds levels on whatever thread the
        // flow emits on, while waitFor reads the list on the test thread.
        List<Integer> levels = new CopyOnWriteArrayList<>();
        bridge.leftBatteryLevelFlow.subscribe(event -> levels.add(event.hearingAidData.getBatteryLevelPercent()));
        controller.setOperationMode(OperationMode.BLE, true);
        waitFor(() -> isReady(controller.hearingAidPair.leftDevice));

        // 12 has to pass from the simulated aid through the controller's kernel handling into both
        // the bridge's left battery flow and the device object.
        aids[0].setBatteryLevel(12);

        waitFor(() -> levels.contains(12));
        assertEquals(12, controller.hearingAidPair.leftDevice.getBatteryLevelPercent());
    }

    @Test
    public void demoModeShowsAConnectedDemoPair() {
        List<Object> leftStates = new CopyOnWriteArrayList<>();
        bridge.leftConnectionStateFlow.subscribe(event -> leftStates.add(event.connectionState));

        // Demo mode uses no simulated aid: the left device is a demo device at once, reporting 100
        // percent without any wait.
        controller.setOperationMode(OperationMode.DEMO, false);

        assertTrue(controller.hearingAidPair.leftDevice instanceof HearingAidDemoDevice);
        assertEquals(100, controller.hearingAidPair.leftDevice.getBatteryLevelPercent());
        waitFor(() -> leftStates.contains(SideState.Connected.INSTANCE));
        // The demo device's volume is checked immediately after setVolume, with no wait.
        controller.hearingAidPair.leftDevice.setVolume(-2);
        assertEquals(-2, controller.hearingAidPair.leftDevice.volume);
    }

    // Programs are keyed by their number, 0 and 2, matching each entry's first argument.
    private static ConcurrentHashMap<Integer, ProgramEntry> demoPrograms() {
        ConcurrentHashMap<Integer, ProgramEntry> programs = new ConcurrentHashMap<>();
        programs.put(0, new ProgramEntry(0, "General", ProgramInfoCharacteristic.ProgramCategory.DEFAULT, false, true));
        programs.put(2, new ProgramEntry(2, "TV", ProgramInfoCharacteristic.ProgramCategory.TELEVISION_STREAMER, false, false));
        return programs;
    }

    // Only a real device that reports isReady counts; the demo device and null both give false,
    // since instanceof is false for them.
    private static boolean isReady(HearingAid hearingAid) {
        return hearingAid instanceof HearingAidDevice && hearingAid.isReady();
    }

    // Polls for up to 30 s of wall-clock time. Each round advances the paused main looper by 50 ms
    // of its own clock, running posted callbacks, then sleeps 10 ms so other threads progress,
    // which is at most about 3000 rounds. Timeout or interruption ends in an AssertionError.
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
