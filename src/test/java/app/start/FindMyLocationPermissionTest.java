package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.weldefen.remotecontrol.R;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Find my hearing aids without the location permission, under App: the main screen asks for it and gets the answer.
 * A sandbox of its own: run before HearingAidScreensTest's split-volume test in one sandbox, these tests (as its own
 * find-my test, when ordered first) left that test waiting for combined sliders.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.i30location")
public class FindMyLocationPermissionTest extends StoredPairProcess {

    /**
     * Job 15: without the location permission, Find my hearing aids asks for it; the user allows it (the system's
     * dialog pauses the main screen, which gets the answer): the answer is stored as an event and counted, and the
     * screen goes on to each aid's distance.
     */
    @Test
    public void findMyHearingAidsAsksForLocationAndGoesOnOnceAllowed() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("data_logging_consent", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        storedPair("00:11:22:33:D8:01", "00:11:22:33:D8:02");
        ActivityController<? extends Activity> main = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        // the aids' programs have come (the remote control shows their volume)
        waitFor(() -> main.get().findViewById(R.id.volumeControlView) != null);
        android.view.View findMy = openFindMy(main.get());
        waitFor(() -> shadowOf(main.get()).getLastRequestedPermission() != null);
        assertEquals(121, shadowOf(main.get()).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(main, PackageManager.PERMISSION_GRANTED);
        TextView left = findMy.findViewById(R.id.leftStatusView).findViewById(R.id.status);
        TextView right = findMy.findViewById(R.id.rightStatusView).findViewById(R.id.status);
        waitFor(() -> app.getString(R.string.findmyhearingaids_near).contentEquals(left.getText())
                && app.getString(R.string.findmyhearingaids_near).contentEquals(right.getText()));
        assertEquals(1, app.getSharedPreferences("user_data", 0).getInt("location_permission_was_shown", 0));
        GodzillaDatabase events = Room.databaseBuilder(app, GodzillaDatabase.class, GodzillaDatabase.NAME).build();
        waitFor(() -> events.eventsDao().getEvents(Arrays.asList(GodzillaEventType.values()),
                Arrays.asList(GodzillaEventPriority.values()), 100).subscribeOn(Schedulers.io()).blockingGet().stream()
                .anyMatch(event -> "GeolocationPermissionChanged".equals(event.eventName)));
        events.close();
    }

    /**
     * Job 15: the user refuses the location permission twice on Find my hearing aids; the app then stops asking, as
     * its rule says (no rationale due and two prompts counted): the pairing screen that troubleshooting's reset opens
     * shows the "location denied" screen without asking again.
     */
    @Test
    public void afterTwoRefusalsOnFindMyHearingAidsTheAppStopsAsking() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        storedPair("00:11:22:33:D9:01", "00:11:22:33:D9:02");
        ActivityController<? extends Activity> main = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        openFindMy(main.get());
        Object[] asked = {null};
        for (int refusal = 1; refusal <= 2; refusal++) {
            waitFor(() -> shadowOf(main.get()).getLastRequestedPermission() != asked[0]);
            asked[0] = shadowOf(main.get()).getLastRequestedPermission();
            answer(main, PackageManager.PERMISSION_DENIED);
        }
        assertEquals(2, app.getSharedPreferences("user_data", 0).getInt("location_permission_was_shown", 0));

        main.get().onBackPressed();
        waitFor(() -> main.get().findViewById(R.id.troubleshooting) != null);
        main.get().findViewById(R.id.troubleshooting).performClick();
        waitFor(() -> main.get().findViewById(R.id.troubleshootingReset) != null);
        main.get().findViewById(R.id.troubleshootingReset).performClick();
        // the system's permission screens that the prompts started
        while (shadowOf(main.get()).peekNextStartedActivity() != null
                && shadowOf(main.get()).peekNextStartedActivity().getComponent() == null) {
            shadowOf(main.get()).getNextStartedActivity();
        }
        Activity pairing = next(main.get());
        NavController pairingScreens = Navigation.findNavController(pairing, R.id.pairing_navigation_host_fragment);
        waitFor(() -> pairingScreens.getCurrentDestination().getId() == R.id.locationDeniedPermissionFragment);
        assertNull(shadowOf(pairing).getLastRequestedPermission());
    }

    /** The hearing-aid tab's "Find my hearing aids", opened; its view. */
    private static android.view.View openFindMy(Activity screen) {
        MainActivity main = (MainActivity) screen;
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.HEARING_AID);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.HEARING_AID.getTag());
        tab.requireView().findViewById(R.id.findMyNorveRo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The system's permission dialog answers: the main screen pauses for it, gets the answer and resumes. */
    private static void answer(ActivityController<? extends Activity> main, int result) {
        main.pause();
        main.get().onRequestPermissionsResult(121, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {result});
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
