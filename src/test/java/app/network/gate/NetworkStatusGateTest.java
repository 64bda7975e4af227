/*
 * Tests connectivity through a NetworkStateRepository fed by a NetworkStateMonitor over
 * Robolectric's shadow ConnectivityManager. setConnected swaps the active network info between
 * checks. The waiter test calls the monitor's onAvailable directly to announce that the network is
 * back.
 */
package app.network.gate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import app.network.state.NetworkStateMonitor;
import app.network.state.NetworkStateRepository;
import app.scheduling.SchedulersProvider;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Whether the phone is online, and waiting for the network before a request. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusGateTest {

    /**
     * Uses the trampoline scheduler for all three slots, so the gate's work runs on the test
     * thread and blockingGet returns without crossing threads.
     */
    private static final SchedulersProvider SAME_THREAD = new SchedulersProvider() {
        @Override public Scheduler background() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler mainThread() { return Schedulers.trampoline(); }
    };

    private final ConnectivityManager connectivityManager = (ConnectivityManager)
            ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Builds a Wi-Fi NetworkInfo whose detailed state and coarse state agree, either both
     * connected or both disconnected.
     */
    private void setConnected(boolean connected) {
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void reportsTheConnectivityAtTheTimeOfTheCheck() {
        NetworkStateMonitor monitor = new NetworkStateMonitor(connectivityManager);
        NetworkStatusGate gate = new NetworkStatusGate(new NetworkStateRepository(monitor), SAME_THREAD);

        setConnected(false);
        // Querying after each switch, with the same gate, shows that the gate reports the state at
        // call time and not a value taken at construction.
        assertEquals(Boolean.FALSE, gate.checkConnected().blockingGet());
        setConnected(true);
        assertEquals(Boolean.TRUE, gate.checkConnected().blockingGet());
    }

    @Test
    public void requestWaitsUntilTheNetworkComesBack() {
        setConnected(false);
        NetworkStateMonitor monitor = new NetworkStateMonitor(connectivityManager);
        NetworkWaiter waiter = new NetworkWaiter(new NetworkStateRepository(monitor));

        // test() subscribes at once. While the phone is offline the wrapped Single must not emit.
        io.reactivex.observers.TestObserver<String> request = waiter.waitForNetwork(Single.just("answer")).test();
        request.assertNoValues();

        // Announcing a network with id 1 through the monitor's callback releases the waiting
        // request, which then emits the wrapped value.
        monitor.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        request.assertValue("answer");
    }
}
