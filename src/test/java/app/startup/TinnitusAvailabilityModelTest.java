/*
 * Drives a simulated pair of aids through the start graph's tinnitus models and watches the
 * boolean those models keep in their repository's preferences. Both aids get a program in slot 3
 * before the rig is installed. The models start, BLE mode connects the aids, and the test waits
 * for the flag to read true. Each aid is then refitted without slot 3, and the test waits for the
 * flag to be stored as false.
 */
package app.startup;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The start's tinnitus (Lorranor) models: while they run, whether the connected aids have a
 * tinnitus program is kept for the settings' tinnitus row, and follows a refitting that takes it away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class TinnitusAvailabilityModelTest {

    @After
    public void tearDown() {
        // Removes the simulated aids after each test, so the next test pairs its own aids from
        // nothing.
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theTinnitusProgramsAvailabilityFollowsTheFittedPrograms() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:A7:01", "00:11:22:33:A7:02");
        for (SimulatedHearingAid aid : aids) {
            // a fitted tinnitus-sound program (category 6, tinnitus sound enabled)
            aid.programs.put(3, new SimulatedHearingAid.Program(6, "Tinnitus", 1));
            aid.refreshAll();
        }
        SimulatedHearingAidRig.install(app, aids);
        // Index 0 is written as the left address and index 1 as the right, before the service is
        // bound and the graph is built.
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        RefittingStartupModels models = start.lorranorBackgroundModels();
        SharedPreferences stored = models.lorranorAvailabilityModel.lorranorRepository.preferences;
        // The models start before the operation mode is switched to BLE, so they are already
        // subscribed when the aids connect.
        models.startLorranorModels();

        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> stored.getBoolean("lorranor_programs_available", false));

        // the hearing-care professional refits the aids without the tinnitus program
        for (SimulatedHearingAid aid : aids) {
            // A copy is edited, so aid.programs itself is untouched until refitPrograms receives
            // the map without slot 3.
            Map<Integer, SimulatedHearingAid.Program> programs = new TreeMap<>(aid.programs);
            programs.remove(3);
            aid.refitPrograms(programs);
        }
        // getBoolean with a default of true reads a missing key as true. The wait therefore needs
        // the key both present and stored as false, not merely absent.
        waitFor(() -> stored.contains("lorranor_programs_available") && !stored.getBoolean("lorranor_programs_available", true));
    }
}
