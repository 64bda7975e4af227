package app.equalizer.presentation;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.BleGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.hearingaid2.BandGainEntity;

import com.ixtatix.ble.HearingAidManagerService;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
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
 * The streaming equalizer's background model (the graph's StreamingEqualizerPresenter2 that App starts): on
 * a phone that streams over ASHA, the user's last equalizer setting (set through the sheet's interactor) is
 * written to both aids again once they are connected and report their bands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class StreamingEqualizerReapplyTest {

    private static final UUID EQUALIZER = UUID.fromString("60415e72-c345-417a-bb2b-bbba95b2c9a3");

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theLastUserSettingIsWrittenAgainAfterTheAidsConnect() {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:88:01", "00:11:22:33:88:02");
        SimulatedHearingAidRig.install(context, aids);
        // the phone offers the hearing-aid (ASHA) profile
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setProfileProxy(21, noDevicesProfile());
        context.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();

        AppGraph graph = new AppGraph((Application) context) {
        };
        BleGraph ble = graph.ble();
        bindService(context, graph);
        StartGraph start = new StartGraph(graph);
        // the user's last choice in the equalizer sheet (its interactor keeps it when asked to set it)
        new RemoteControlGraph(graph, start).streamingEqualizerInteractor().setBandGain(new BandGainEntity(-3, 2, 5));
        StreamingEqualizerPresenter2 backgroundModel = start.streamingBackgroundModel();
        backgroundModel.initialize();

        ble.hearingAidController().setOperationMode(OperationMode.BLE, true);

        // -3 / 2 / 5 dB go out as bands [bass, mid x3, treble x4] in 1/32 steps of the aid's gain unit
        waitFor(() -> !aids[0].writesOf(EQUALIZER).isEmpty() && !aids[1].writesOf(EQUALIZER).isEmpty());
        for (SimulatedHearingAid aid : aids) {
            List<byte[]> writes = aid.writesOf(EQUALIZER);
            byte[] value = writes.get(writes.size() - 1);
            assertTrue(value[8] < 0 && value[9] > 0 && value[12] > value[9]);
            assertArrayEquals(new byte[] {value[9], value[9], value[12], value[12], value[12]},
                    new byte[] {value[10], value[11], value[13], value[14], value[15]});
        }
        backgroundModel.getDisposables().dispose();
    }

    /** The hearing-aid profile of a phone with no aid streaming over it yet (every list empty, every state 0). */
    private static BluetoothProfile noDevicesProfile() {
        return (BluetoothProfile) Proxy.newProxyInstance(BluetoothProfile.class.getClassLoader(),
                new Class<?>[] {BluetoothProfile.class}, (proxy, method, args) ->
                        method.getReturnType() == List.class ? Collections.emptyList()
                                : method.getReturnType() == int.class ? 0
                                : method.getReturnType() == boolean.class ? false : null);
    }

    private static void bindService(Context context, AppGraph graph) {
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        graph.dispatcher().inject(service);
        IBinder binder = service.onBind(new Intent(context, HearingAidManagerService.class));
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, HearingAidManagerService.class), binder);
        graph.ble().hearingAidServiceConnector().start();
    }

}
