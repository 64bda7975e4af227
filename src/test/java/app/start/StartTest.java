package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import backend.LocalBackend;

import com.ixtatix.remotecontrol.presentation.application.App;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.microsoft.identity.client.StandInSignIn;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;


/**
 * The start command (README "Start"): starts the app under Robolectric from its launcher activity
 * SplashActivity, with the stand-ins running (local backend, simulated hearing aid, sign-in
 * stand-in), prints the texts on each screen and writes a screenshot of it to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class})
public class StartTest {

    @Before
    public void standIns() {
        LocalBackend.shared();
        StandInSignIn.clear();
    }

    /**
     * The next test creates the App again in this same JVM, while App and WorkManager keep process
     * state in statics (App.currentActivity, WorkManager's instance, which App.onCreate initializes
     * once per process): clear it as a new process would have it.
     */
    @After
    public void endProcess() throws Exception {
        App.currentActivity = null;
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static Activity next(Activity from) {
        // Let the splash delay and the background work run.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), started);
        return Robolectric.buildActivity(classOf(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** J13 + J15: first run — splash, then the onboarding pages. */
    @Test
    public void firstRunGoesFromSplashToOnboarding() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ScreenRecorder.record(splash, "1-splash");

        Activity onboarding = next(splash);
        assertTrue(onboarding instanceof OnboardingActivity);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(onboarding, "2-onboarding");
        assertTrue(ScreenRecorder.texts(onboarding).contains("Remote control"));
    }

    /** J16 + J17: the main screen opens its tabs; the dashboard tab shows the tiles. */
    @Test
    public void mainScreenTabsOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (MainNavigatorTabs tab : MainNavigatorTabs.values()) {
            main.presenter.navigator.selectTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag(tab.getTag()));
            ScreenRecorder.record(main, "3-main-" + tab.name().toLowerCase());
        }
        assertEquals(MainNavigatorTabs.values().length, main.pagerAdapter.getCount());
    }
}
