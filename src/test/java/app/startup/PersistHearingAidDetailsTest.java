package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearing.details.HearingAidDetailsData;
import app.norvero.data.NorveRoDataRepository;

import com.ixtatix.domain.ProgramType;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.Arrays;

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
 * Persisting the hearing-aid details: once the start's background models run, the details of each
 * aid that connects are stored for its side (what the splash, the details screen and the in-app
 * messages read while the aids are away).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class PersistHearingAidDetailsTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theDetailsOfEachConnectedAidAreStoredForItsSide() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:A5:01", "00:11:22:33:A5:02");
        aids[1].audiologicalStyle = 4;
        aids[1].refreshAll();
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        // as the component does before App's fields: the sign-in's interceptor that My Clinic's client reads
        start.authInterceptor();
        start.appBackgroundModels().initialize();

        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        NorveRoDataRepository stored = start.norveRoDataRepository();
        waitFor(() -> stored.leftDetails().blockingGet() != null && stored.rightDetails().blockingGet() != null);

        HearingAidDetailsData left = stored.leftDetails().blockingGet();
        HearingAidDetailsData right = stored.rightDetails().blockingGet();
        assertEquals("SIM-1", left.model);
        assertEquals("miniRITE", left.audiologicalStyleName);
        assertEquals("1.2.0", left.firmwareRevision);
        assertEquals(aids[0].serialNumber, left.serialNumber);
        assertEquals("BTE", right.audiologicalStyleName);
        assertEquals(aids[1].serialNumber, right.serialNumber);
        assertEquals(Arrays.asList(ProgramType.GENERAL, ProgramType.GENERAL, ProgramType.TV), right.programTypes);
        // the splash's check reads them back: the pair's data is in the cache
        assertTrue(start.appBackgroundModels().persistHearingAidDetailsModel.getHasNecessaryHearingAidDataLoadedInCache().blockingGet());
    }
}
