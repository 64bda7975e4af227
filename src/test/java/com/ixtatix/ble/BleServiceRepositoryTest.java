/*
 * Builds the app graph under Robolectric with simulated hearing aids and binds
 * HearingAidManagerService the way the system would. It then drives BleServiceRepository through
 * three cases: a fresh scan with pair selection and a volume change, a pair stored in preferences
 * that reconnects when BLE mode is switched on, and the demo application mode. Observers subscribe
 * before each action and collect into CopyOnWriteArrayLists, and the rig's waitFor waits until the
 * expected values arrive.
 */
package com.ixtatix.ble;

import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.AppGraph;
import app.hearingaid.ble.di.BleGraph;
import app.hearingaid2.SideState;

import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * The app's hearing-aid repository as the graph builds it, over the bound BLE service and a
 * simulated pair: scan, the pairing list, choosing the pair, both sides connected, then the main
 * volume of both sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class BleServiceRepositoryTest {

    @After
    public void tearDown() {
        // Clears the simulated aids after each test so their addresses do not reach the next test.
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void scansChoosesThePairConnectsItAndSetsTheVolume() {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:66:01", "00:11:22:33:66:02");
        SimulatedHearingAidRig.install(context, aids);
        BleGraph ble = boundGraph(context);
        BleServiceRepository repository = ble.bleServiceRepository();

        // CopyOnWriteArrayLists are used because emissions may arrive on other threads while
        // waitFor reads them; they subscribe before scanning so no early emission is lost.
        List<List<HearingAidPair>> lists = new CopyOnWriteArrayList<>();
        repository.getDiscoveredHearingAidPairs().subscribe(lists::add);
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        repository.getLeftConnectionStateChanges().subscribe(left::add);
        repository.getRightConnectionStateChanges().subscribe(right::add);

        repository.startScanning().subscribe();
        // Advertising waits until the controller reports scanning, so the adverts go out while a
        // scan is running.
        waitFor(() -> ble.hearingAidController().isScanning());
        SimulatedHearingAidRig.advertise(context, aids[0]);
        SimulatedHearingAidRig.advertise(context, aids[1]);
        // Only the newest emitted list is checked; earlier lists may be empty or hold the pair in
        // another status.
        waitFor(() -> !lists.isEmpty() && !lists.get(lists.size() - 1).isEmpty()
                && lists.get(lists.size() - 1).get(0).status == HearingAidPair.Status.MATCHING_PAIR);

        repository.selectHearingAidPair(lists.get(lists.size() - 1).get(0)).subscribe();
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE));
        List<PairStatus> status = new CopyOnWriteArrayList<>();
        // This subscribes only after both sides report Connected, and its first value must already
        // be PAIR.
        repository.observePairStatus().subscribe(status::add);
        waitFor(() -> !status.isEmpty());
        assertEquals(PairStatus.PAIR, status.get(0));

        repository.setVolume(3, Side.BOTH).subscribe();
        // Side.BOTH must reach each aid; both volumes are read straight from the simulated
        // devices.
        waitFor(() -> aids[0].volume == 3 && aids[1].volume == 3);
    }

    /**
     * An app start with a stored pair: the repository publishes the pair's status as the aids
     * reconnect, with nobody asking for it (the start's background models read pairStatusChanges).
     */
    @Test
    public void aStoredPairsStatusIsPublishedWhenItReconnects() {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:66:11", "00:11:22:33:66:12");
        SimulatedHearingAidRig.install(context, aids);
        // The pair's addresses go into the ble_data preferences under leftBLE and rightBLE before
        // the graph is built; nothing else in this test selects a pair.
        context.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        BleGraph ble = boundGraph(context);
        List<PairStatus> published = new CopyOnWriteArrayList<>();
        ble.bleServiceRepository().getPairStatusChanges().subscribe(published::add);

        // Nothing here subscribes to observePairStatus, so PAIR must reach getPairStatusChanges
        // after this mode switch alone.
        ble.hearingAidController().setOperationMode(OperationMode.BLE, true);

        waitFor(() -> published.contains(PairStatus.PAIR));
    }

    /** The graph's BLE part with the service bound as the system would bind it (injected from the graph). */
    private static BleGraph boundGraph(Context context) {
        AppGraph graph = new AppGraph((Application) context) {
        };
        BleGraph ble = graph.ble();
        // Robolectric creates the service, the graph's dispatcher injects it, and its binder is
        // registered with the shadow application for its component name. Only then does the
        // connector start, so its bind call gets this binder.
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        graph.dispatcher().inject(service);
        IBinder binder = service.onBind(new Intent(context, HearingAidManagerService.class));
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, HearingAidManagerService.class), binder);
        ble.hearingAidServiceConnector().start();
        return ble;
    }

    @Test
    public void theApplicationModeSwitchesToTheDemoPair() {
        // No simulated aids are installed in this test; the demo mode alone must bring the left
        // side to Connected and the status to PAIR.
        BleGraph ble = boundGraph(ApplicationProvider.getApplicationContext());
        BleServiceRepository repository = ble.bleServiceRepository();
        List<OperationMode> modes = new CopyOnWriteArrayList<>();
        repository.getOperationMode().subscribe(modes::add);
        List<SideState> left = new CopyOnWriteArrayList<>();
        repository.getLeftConnectionStateChanges().subscribe(left::add);

        ble.applicationModeController().setApplicationMode(ApplicationMode.DEMO).subscribe();

        waitFor(() -> modes.contains(OperationMode.DEMO) && left.contains(SideState.Connected.INSTANCE));
        List<PairStatus> status = new CopyOnWriteArrayList<>();
        repository.observePairStatus().subscribe(status::add);
        waitFor(() -> !status.isEmpty());
        assertEquals(PairStatus.PAIR, status.get(0));
    }

}
