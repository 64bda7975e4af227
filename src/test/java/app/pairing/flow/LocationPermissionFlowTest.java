package app.pairing.flow;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.weldefen.remotecontrol.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * Without the location permission the pairing list leads to the location-permission screen,
 * which asks for the permission; each answer reaches the screen through the activity's result
 * handler (which counts the prompts), and after the second refusal the denied screen is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class LocationPermissionFlowTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void permissionIsAskedAndTwoRefusalsLeadToTheDeniedScreen() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:81:01", "00:11:22:33:81:02");
        SimulatedHearingAidRig.install(app, aids);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        bindService(app);

        ActivityController<PairingActivity> controller = Robolectric.buildActivity(PairingActivity.class).setup();
        PairingActivity activity = controller.get();
        NavController navController = Navigation.findNavController(activity, R.id.pairing_navigation_host_fragment);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.locationPermissionFragment);
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(121, shadowOf(activity).getLastRequestedPermission().requestCode);

        // first refusal: the prompt is counted, the screen stays (a rationale is still due)
        refuse(controller);
        assertEquals(1, app.graph().pairing().iftttPreferences().getLocationPermissionShownCount());
        assertEquals(R.id.locationPermissionFragment, navController.getCurrentDestination().getId());

        // asked again from the screen's button, refused again: the denied screen
        activity.findViewById(R.id.locationPermissionAllowButton).performClick();
        refuse(controller);
        assertEquals(2, app.graph().pairing().iftttPreferences().getLocationPermissionShownCount());
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.locationDeniedPermissionFragment);
    }

    /** The system's permission dialog answers "deny": the activity pauses for the dialog, gets the result and resumes. */
    private static void refuse(ActivityController<PairingActivity> controller) {
        controller.pause();
        controller.get().onRequestPermissionsResult(121, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
