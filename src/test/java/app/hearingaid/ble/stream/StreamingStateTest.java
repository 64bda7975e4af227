/*
 * Connects the left aid of a simulated pair over BLE through the app graph, then makes that aid
 * stream from a bonded device and reads the left side's streaming data from the coordinator. The
 * service is bound and BLE operation mode is switched on before any state is read. The coordinator
 * is built only after the connection, from a new RemoteControlGraph over the same app graph. The
 * simulated air is cleared after the test so that later tests start with no aids.
 */
package app.hearingaid.ble.stream;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.hearingaid2.SideState;
import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;

import com.ixtatix.domain.Side;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * A simulated aid that streams from one of its bonded streaming devices: the app's streaming state
 * of that side names the device's address and that the aid keeps a list of streaming devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class StreamingStateTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theStreamingSidesStateNamesTheActiveStreamingDevice() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:8C:01", "00:11:22:33:8C:02");
        SimulatedHearingAidRig.install(app, aids);
        // The left and right addresses are stored before bindService, so they are already in place
        // when the service starts.
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        List<SideState> left = new CopyOnWriteArrayList<>();
        // The subscription is made before BLE mode is switched on, so every left connection state
        // is collected, including a Connected that comes at once.
        app.graph().ble().bleServiceRepository().getLeftConnectionStateChanges().subscribe(left::add);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> left.contains(SideState.Connected.INSTANCE));
        StreamingStateCoordinator coordinator =
                new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).streamingStateCoordinator();

        // Slot 0 of the left aid's bonded list gets six bytes, which are expected to read back in
        // the same order as the address 0a:0b:0c:0d:0e:f1.
        aids[0].addBondedDevice(0, new byte[]{0x0a, 0x0b, 0x0c, 0x0d, 0x0e, (byte) 0xf1});
        // Slot 0 becomes the active streaming device, whose address the app is expected to report.
        aids[0].activeStreamingDevice = 0;
        aids[0].startStreaming(1, 1, 0);

        // the aid's streaming-state value is parsed field by field on the BLE thread: wait for the whole of it
        waitFor(() -> {
            StreamingStateData state = coordinator.observeStateDataFor(Side.LEFT).blockingGet();
            // A Streaming state alone is not enough: the address and the multiple-device flag are
            // further fields of the same data, so the poll waits until all three are set.
            return state.streamingState instanceof StreamingState2.Streaming && state.streamingDeviceMacAddress != null
                    && state.isMultipleSysaZoSupported;
        });
        // This reads the data again after the wait; blockingGet takes the coordinator's current
        // value for the left side.
        StreamingStateData state = coordinator.observeStateDataFor(Side.LEFT).blockingGet();
        assertEquals("0a:0b:0c:0d:0e:f1", state.streamingDeviceMacAddress);
        assertTrue(state.isMultipleSysaZoSupported);
    }
}
