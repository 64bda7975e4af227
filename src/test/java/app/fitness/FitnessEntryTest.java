/*
 * Robolectric tests of where the dashboard's hearing-fitness tile leads, each starting the main
 * dashboard navigation graph at the loader destination and watching what the loader does next. One
 * test connects a simulated aid pair over BLE before the loader runs and checks the onboarding it
 * then shows. The other two pass loader arguments as if the intro had just ended, with PROCEED or
 * CANCELLED, and check for a sign-in activity or a pop back to the previous screen.
 * openFitnessTile and button are shared helpers, and tearDown resets the simulated aids after each
 * test.
 */
package app.fitness;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.di.component.GraphTestApp;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderArguments;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;
import app.hearingaid2.SideState;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.remotecontrol.presentation.account.AccountActivity;
import com.weldefen.remotecontrol.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The dashboard's hearing-fitness tile opens the fitness loader (FitnessLoaderFragment, injected from the
 * application graph), which decides where the user goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class FitnessEntryTest {

    // Runs after every test, so aids paired and installed by one test are not still present in the
    // next.
    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }


    /**
     * Connected hearing aids that don't report their sound environment (no hearing-fitness support), intro never done:
     * the tile leads to the onboarding's one "not available" page.
     */
    @Test
    public void withHearingAidsWithoutSupportTheLoaderShowsTheNotAvailablePage() {
        // The Robolectric application is the GraphTestApp set in @Config, so its dependency graph
        // is available through app.graph().
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:78:01", "00:11:22:33:78:02");
        // The pairing and the saved left and right addresses must be in place before bindService,
        // so the bound service finds both aids when it starts.
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        BleServiceRepository repository = app.graph().ble().bleServiceRepository();
        // Copy-on-write lists, because the subscriptions may add states on another thread while
        // waitFor reads them.
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        repository.getLeftConnectionStateChanges().subscribe(left::add);
        repository.getRightConnectionStateChanges().subscribe(right::add);
        // Switching to BLE operation mode starts the connection attempts that the waitFor below
        // depends on.
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        // Blocks until each side has emitted Connected at least once; the loader is opened only
        // after that, so it sees a connected pair.
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE));
        // the pair's status as the pairing screen publishes it once the aids are connected
        repository.getPairStatus().blockingGet();

        // No arguments, so the loader chooses a destination from the app's state alone: aids
        // connected, intro not done.
        NavHostFragment host = openFitnessTile(null);
        NavController navController = host.getNavController();
        // Polls both the destination and the button text, because the onboarding fills in its
        // pages and button after it becomes the current destination.
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.fitnessOnboardingFragment
                && button(host) != null && button(host).getText().length() > 0);
        ViewPager pager = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.fitnessOnboardingViewPager);
        // Exactly one page: for aids that don't report their sound environment, only the
        // not-available page remains.
        assertEquals(1, pager.getAdapter().getCount());
        TextView title = pager.getChildAt(0).findViewById(R.id.fitnessOnboardingTitle);
        assertEquals(app.getString(R.string.alviro_introduction_noncompatibledevices_header), title.getText().toString());
        assertEquals(app.getString(R.string.alviro_introduction_getstarted), button(host).getText().toString());
        // nothing switched on: the user has not started hearing fitness
        assertFalse(app.graph().fitness().fitnessSettings().isEnabled());
    }

    // Returns null until the navigation host has a primary fragment with a view, so a waitFor
    // condition can call it before the onboarding has been created.
    private static Button button(NavHostFragment host) {
        androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.fitnessOnboardingButton);
    }

    /** Back from the onboarding ("Get started") while signed out: the loader sends the user to sign in. */
    @Test
    public void afterTheIntroASignedOutUserIsSentToSignIn() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        Bundle arguments = new Bundle();
        // INTRO with PROCEED arrives as if the user had just left the onboarding with "Get
        // started".
        arguments.putParcelable("fitnessLoaderArguments", new FitnessLoaderArguments(Intro.INTRO, DestinationResult.PROCEED));
        NavHostFragment host = openFitnessTile(arguments);
        ShadowActivity activity = shadowOf(host.requireActivity());

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The array lets the lambda keep the intent it polled, since
        // getNextStartedActivityForResult hands back each started intent only once.
        waitFor(() -> (started[0] = activity.getNextStartedActivityForResult()) != null);
        assertEquals(new ComponentName(app, AccountActivity.class), started[0].intent.getComponent());
        // the fragment's request code (the host adds its own index in the upper bits)
        assertEquals(127, started[0].requestCode & 0xffff);
    }

    /** The intro was left without "Get started" (cancelled): the loader closes and the user is back where the tile was. */
    @Test
    public void aCancelledIntroClosesTheLoader() {
        // Builds its own host instead of calling openFitnessTile, because it needs a screen
        // beneath the loader for the pop to return to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // a plain screen in place of the dashboard (whose injector is the start graph's)
        androidx.navigation.fragment.FragmentNavigator.Destination before =
                navController.getNavigatorProvider().getNavigator(androidx.navigation.fragment.FragmentNavigator.class).createDestination();
        before.setClassName(androidx.fragment.app.Fragment.class.getName());
        before.setId(android.R.id.home);
        graph.addDestination(before);
        // The plain screen becomes the start destination, so navigating to the loader below stacks
        // the loader on top of it.
        graph.setStartDestination(android.R.id.home);
        navController.setGraph(graph);
        // Idling the main looper runs the pending fragment transactions, so the start destination
        // is actually shown before the loader is navigated to.
        shadowOf(Looper.getMainLooper()).idle();

        Bundle arguments = new Bundle();
        arguments.putParcelable("fitnessLoaderArguments", new FitnessLoaderArguments(Intro.INTRO, DestinationResult.CANCELLED));
        navController.navigate(R.id.alviRoFragment, arguments);
        // Confirms the loader is on top before waiting, so the later return to home proves the
        // loader popped itself.
        assertEquals(R.id.alviRoFragment, navController.getCurrentDestination().getId());

        waitFor(() -> navController.getCurrentDestination().getId() == android.R.id.home);
    }

    // Inflates the dashboard graph and makes the loader its start destination; the arguments given
    // to setGraph become the start destination's arguments, and null leaves them empty.
    private static NavHostFragment openFitnessTile(Bundle arguments) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.alviRoFragment);
        navController.setGraph(graph, arguments);
        // Idling the main looper lets setGraph's fragment transaction finish, so callers get a
        // host whose loader fragment has already been created.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    // Returns the onboarding title text of the shown fragment, or null while there is no fragment,
    // no view or no title view.
    private static String pageTitle(NavHostFragment host) {
        androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (shown == null || shown.getView() == null) {
            return null;
        }
        TextView title = shown.getView().findViewById(R.id.fitnessOnboardingTitle);
        return title == null ? null : title.getText().toString();
    }

}
