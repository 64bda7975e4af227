package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.ProgramType;
import com.ixtatix.norvero.details.data.HearingAidDataRepository;
import com.ixtatix.remotecontrol.presentation.application.App;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/** App's process with a returning user's stored pair (onboarding done, details persisted) on the air. */
public abstract class StoredPairProcess extends AppProcess {

    /** The pair comes on (the system reports Bluetooth on) and the system starts the hearing-aid service. */
    protected SimulatedHearingAid[] storedPair(String left, String right) {
        return storedPair(SimulatedHearingAid.pair(left, right));
    }

    /** The same with a pair the test has fitted (programs, settings) before the service starts. */
    protected SimulatedHearingAid[] storedPair(SimulatedHearingAid[] aids) {
        App app = ApplicationProvider.getApplicationContext();
        String left = aids[0].address;
        String right = aids[1].address;
        SimulatedHearingAidRig.install(app, aids);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        app.getSharedPreferences("ble_data", 0).edit().putString("leftBLE", left).putString("rightBLE", right).apply();
        app.getSharedPreferences("application_settings", 0).edit().putBoolean("onbording_was_shown", true).apply();
        new HearingAidDataRepository(app.getSharedPreferences("hearing_aids_data", 0), HearingAidDataRepository.Side.LEFT)
                .save("SIM-1", "miniRITE", aids[0].serialNumber, "1.2.0", "7.1.0", Arrays.asList(ProgramType.GENERAL));
        service.onStartCommand(new Intent(app, HearingAidManagerService.class), 0, 1);
        return aids;
    }

    protected static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
