package app.velnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.linking.di.LinkingGraph;

import com.ixtatix.remotecontrol.presentation.account.AccountActivity;
import com.ixtatix.velnomex.R;


import okhttp3.Interceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The dashboard's My Clinic tile opens the My Clinic loader (VelnoMexLoaderFragment, injected from the
 * application graph), which checks the intro, the sign-in and the consents before the clinic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class MyClinicEntryTest {

    /** The main dashboard graph opened at the My Clinic tile's destination. */
    private static NavHostFragment openMyClinicTile() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.velnoMexFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Intro not done yet: the intro is shown; "Get started" marks it done and, signed out, the user is sent to sign in. */
    @Test
    public void theIntroComesFirstThenASignedOutUserIsSentToSignIn() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // signed out: the clinic service's requests go without a user token (GraphTestApp has no start, which registers the
        // sign-in's AuthInterceptor; the real token under App: app.start.MyClinicStartTest)
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> (Interceptor) chain -> chain.proceed(chain.request()));
        app.getSharedPreferences("velnomex_preferences", 0).edit().putBoolean("velnomex_intro_completed", false).commit();
        NavHostFragment host = openMyClinicTile();
        NavController navController = host.getNavController();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.velnoMexIntroFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);

        // the button takes clicks a moment after the screen is shown (debounced clicks)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.velnoMexIntroGetStartedButton).performClick();
        assertTrue(app.graph().myClinic().velnoMexIntroPreferences().isIntroCompleted());

        ShadowActivity activity = shadowOf(host.requireActivity());
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        MainLooperWait.awaitUpTo30s(() -> (started[0] = activity.getNextStartedActivityForResult()) != null);
        assertEquals(new ComponentName(app, AccountActivity.class), started[0].intent.getComponent());
        // the fragment's request code (the host adds its own index in the upper bits)
        assertEquals(127, started[0].requestCode & 0xffff);
    }

    /** The intro left with back (cancelled): the loader closes and the user is back where the tile was. */
    @Test
    public void leavingTheIntroClosesMyClinic() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> (Interceptor) chain -> chain.proceed(chain.request()));
        app.getSharedPreferences("velnomex_preferences", 0).edit().putBoolean("velnomex_intro_completed", false).commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // a plain screen in place of the dashboard (whose injector is the start graph's)
        FragmentNavigator.Destination before = navController.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        before.setClassName(androidx.fragment.app.Fragment.class.getName());
        before.setId(android.R.id.home);
        graph.addDestination(before);
        graph.setStartDestination(android.R.id.home);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        navController.navigate(R.id.velnoMexFragment);
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.velnoMexIntroFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == android.R.id.home);
    }
}
