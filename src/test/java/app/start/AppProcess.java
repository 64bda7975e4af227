package app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.di.component.MainLooperWait.await;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import app.auth.onecustomer.SignInEmitter;
import app.auth2.AuthenticationConfiguration;
import app.userstate.UserStateRepository;
import androidx.work.impl.WorkManagerImpl;
import backend.LocalBackend;
import com.google.gson.Gson;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.userstate.UserStateModule;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.StandInSignIn;
import io.reactivex.Single;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import sim.hearingaid.SimulatedHearingAid;

/**
 * A process of the real application App (this package's robolectric.properties), as the system runs it for the
 * tests that start the app: the stand-ins (local backend, sign-in), the hearing-aid service bound, the process
 * statics cleared after each test; next() follows the app to the screen it starts.
 */
public abstract class AppProcess {

    /** The hearing-aid service, bound as the system binds it. */
    protected HearingAidManagerService service;

    @Before
    public void standIns() {
        LocalBackend.shared();
        StandInSignIn.clear();
        // The system's part of binding the hearing-aid service that App starts (Robolectric binds
        // no service by itself): the service answers the bind.
        App app = ApplicationProvider.getApplicationContext();
        // created as the system creates it (onCreate: injected by the app's graph, receivers registered)
        service = Robolectric.buildService(HearingAidManagerService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HearingAidManagerService.class), binder);
    }

    /**
     * The next test creates the App again in this same JVM, while App, WorkManager, the user state and the
     * data-logging logger keep process state in statics (App.currentActivity, WorkManager's instance, which
     * App.onCreate initializes once per process, UserStateModule's repository, DataLoggingLoggerWrapper's logger):
     * clear it as a new process would have it.
     */
    @After
    public void endProcess() throws Exception {
        SimulatedHearingAid.clearAir();
        StandInSignIn.clear();
        App.currentActivity = null;
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A new process has a new user-state repository (UserStateModule's lazy): the ended App's chains keep
        // theirs, instead of writing into the next App's (a sign-out or another user's sign-in amid its jobs).
        Field userState = UserStateModule.userStateRepositoryDelegate.getClass().getDeclaredField("_value");
        userState.setAccessible(true);
        userState.set(UserStateModule.userStateRepositoryDelegate, new UserStateRepository());
        // A new process resolves DataLoggingLoggerWrapper's logger anew (its lazy, from the logger its App injects):
        // the ended App's logger kept the next App's events where the next App's upload never looks.
        DataLoggingLoggerWrapper.instance.setInjectedLogger(null);
        Field resolve = Class.forName(DataLoggingLoggerWrapper.class.getName() + "$logger$2").getField("INSTANCE");
        Field logger = DataLoggingLoggerWrapper.class.getDeclaredField("logger$delegate");
        resolve.setAccessible(true);
        logger.setAccessible(true);
        Object unresolved = LazyKt.lazy((Function0<?>) resolve.get(null));
        for (String name : new String[] {"_value", "initializer"}) {
            Field field = unresolved.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(logger.get(null), field.get(unresolved));
        }
    }

    /**
     * A user signed in on an earlier run of the app: the sign-in library's account of the user (signed in through
     * the stand-in's sign-in page) and the app's sign-in store (the origin of the sign-in). Returns the user's id (oid).
     */
    protected static String signedInOnAnEarlierRun(String email, String country, String region) throws Exception {
        App application = ApplicationProvider.getApplicationContext();
        AuthenticationConfiguration config = await(application.authLibraryConfigContract.getConfiguration());
        AuthHandler earlierRun = new AuthHandler(application, application.authLibraryConfigContract,
                new AuthStorage(application.getSharedPreferences("authentication_data", 0)), new MsalCallbackFactory(), new Gson());
        earlierRun.publicClientApplication = PublicClientApplication.createMultipleAccountPublicClientApplication(application,
                earlierRun.writeConfigFile(config));
        StandInSignIn.signInAs(email, country, region);
        await(earlierRun.persistOrigin(Single.create(new SignInEmitter<>(earlierRun.getPublicClientApplication(),
                Robolectric.buildActivity(AppCompatActivity.class).get(), config)), AuthenticationAction.Origin.SIGN_IN));
        return UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** A user signed in on an earlier run (a new e-mail with the given prefix) who gave the consents on another phone. */
    protected static String signedInWithTheConsentsGiven(String emailPrefix) throws Exception {
        String user = signedInOnAnEarlierRun(emailPrefix + "-" + UUID.randomUUID() + "@example.com", "DE", "EU");
        LocalBackend backend = LocalBackend.shared();
        backend.consents.granted(user, "https://consent.acme.example/remotecontrol/essential", backend.policies.privacyVersion());
        backend.consents.granted(user, "https://consent.acme.example/remotecontrol/marketing", backend.policies.marketingVersion());
        return user;
    }

    /** A user's tap: only on a view that is shown, laid out and enabled (a hidden, 0-px or disabled one fails the test). */
    protected static void tap(android.view.View view) {
        assertTrue("tapped a view the user can't tap: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.isEnabled());
        view.performClick();
    }

    /** A user's drag on a shown, laid-out, enabled view: a finger down at its middle, moved up or down to toY, lifted there. */
    protected static void drag(android.view.View view, float toY) {
        assertTrue("dragged a view the user can't touch: " + view, view.isShown() && view.getHeight() > 0 && view.isEnabled());
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    protected static Activity next(Activity from) throws InterruptedException {
        return nextController(from).get();
    }

    /** The next started screen's controller (to move the screens below it through their lifecycle). */
    protected static ActivityController<? extends Activity> nextController(Activity from) throws InterruptedException {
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
        return Robolectric.buildActivity(classOf(started), started).setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

}
