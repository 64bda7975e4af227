package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import androidx.work.impl.WorkManagerImpl;

import backend.LocalBackend;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.microsoft.identity.client.StandInSignIn;

import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;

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
// A Robolectric sandbox of its own (the package "app.start.process" names no class; no other test class
// names it): App's process-wide state (the data-logging logger) is not touched by tests of another application.
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.process")
public class StartTest {

    @Before
    public void standIns() {
        LocalBackend.shared();
        StandInSignIn.clear();
        // The system's part of binding the hearing-aid service that App starts (Robolectric binds
        // no service by itself): the service, injected by the app's graph, answers the bind.
        App app = ApplicationProvider.getApplicationContext();
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        app.dispatcher.inject(service);
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HearingAidManagerService.class), binder);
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

    private static Activity next(Activity from) throws InterruptedException {
        // The splash delay and the start's background work run on their own threads in real time:
        // let the main looper run until the next screen is started (at most 30 s).
        long end = System.currentTimeMillis() + 30000;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            started = shadowOf(from).getNextStartedActivity();
        }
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
