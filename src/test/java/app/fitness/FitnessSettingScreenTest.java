/*
 * A Robolectric test that opens the hearing-fitness settings screen as the start destination of
 * the dashboard graph. It flips the screen's switch on and then off, checking each time the
 * enabled flag of the app graph's fitness settings, and once the stored "hfSettings" preference.
 */
package app.fitness;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;

import com.ixtatix.ui.components.list.ListItemSwitchDoubleLine;
import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hearing-fitness setting (AlviRoSettingsFragment, injected from the application graph) switches the
 * feature on and off in the settings the fitness loader reads ("hfSettings").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class FitnessSettingScreenTest {

    @Test
    public void theSwitchTurnsHearingFitnessOnAndOff() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // The settings fragment is made the start destination, so it opens without going through
        // the dashboard.
        graph.setStartDestination(R.id.alviRoSettingsFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        ListItemSwitchDoubleLine item = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.alviRoSwitch);
        // Starts unchecked, because nothing in this test has switched the feature on before.
        assertFalse(item.getSwitchIsChecked());

        // Setting the switch in code is enough to update the fitness settings at once, without
        // idling the main looper.
        item.setSwitchIsChecked(true);
        assertTrue(app.graph().fitness().fitnessSettings().isEnabled());
        // The flag is stored as the boolean "fitnessSettings" in the "hfSettings" preferences
        // file; the default of false makes a missing key fail the check.
        assertTrue(app.getSharedPreferences("hfSettings", 0).getBoolean("fitnessSettings", false));

        // Turning the switch off is checked only through isEnabled, not the stored preference.
        item.setSwitchIsChecked(false);
        assertFalse(app.graph().fitness().fitnessSettings().isEnabled());
    }
}
