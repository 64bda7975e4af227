package app.start;

import static org.robolectric.Shadows.shadowOf;
import static app.di.component.MainLooperWait.await;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import app.auth.onecustomer.SignInEmitter;
import app.auth2.AuthenticationConfiguration;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.StandInSignIn;

import io.reactivex.Single;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * I6: the IFTTT triggers on hearing-aid events, as the start runs them (App -> IftttStartupConsumer ->
 * HearingAidEventHandler -> IftttEventHandler): a user signed in on an earlier run, with IFTTT ready (GDPR
 * consent given, Play Services), starts the app and wears a simulated pair; what the aids do reaches the
 * IFTTT service's trigger endpoint (the backend stand-in) under the phone's registration.
 * (The Robolectric sandbox of StartTest's IFTTT tests: App as application, package app.start.process.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class,
        app.ifttt.actions.ShadowPlayServicesAvailable.class}, instrumentedPackages = "app.start.process")
public class IftttTriggerTest {

    /** The hearing-aid service, bound as the system binds it. */
    private HearingAidManagerService service;

    @Before
    public void standIns() {
        LocalBackend.shared();
        StandInSignIn.clear();
        App app = ApplicationProvider.getApplicationContext();
        service = Robolectric.buildService(HearingAidManagerService.class).get();
        app.dispatcher.inject(service);
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HearingAidManagerService.class), binder);
    }

    /** App and WorkManager keep process state in statics: clear it as a new process would have it. */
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
    }

    /**
     * The aids connecting, the left one muted, the right one's volume turned and the left one switched to another
     * program send their triggers.
     */
    @Test
    public void theAidsConnectingMutingTurningTheVolumeAndChangingTheProgramSendTheirTriggers() throws Exception {
        App application = ApplicationProvider.getApplicationContext();
        // the GDPR consent given before (the app's local consent store)
        String privacy = LocalBackend.shared().policies.privacyVersion();
        new app.privacy.download.ConsentStorage(application.getSharedPreferences("consent_data", 0),
                app.consent.di.ConsentModule.provideConsentJsonSerializer()).saveConsent(ConsentType.GDPR,
                new consent.model.ConsentData(privacy, privacy, ConsentState.GRANTED, System.currentTimeMillis()));

        // the user signed in on an earlier run (the sign-in library's accounts and the app's sign-in store)
        String email = "i6-" + UUID.randomUUID() + "@example.com";
        String user = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
        AuthenticationConfiguration config = await(application.authLibraryConfigContract.getConfiguration());
        AuthHandler earlierRun = new AuthHandler(application, application.authLibraryConfigContract,
                new AuthStorage(application.getSharedPreferences("authentication_data", 0)), new MsalCallbackFactory(), new Gson());
        earlierRun.publicClientApplication = PublicClientApplication.createMultipleAccountPublicClientApplication(application,
                earlierRun.writeConfigFile(config));
        StandInSignIn.signInAs(email, "DE", "EU");
        await(earlierRun.persistOrigin(Single.create(new SignInEmitter<>(earlierRun.getPublicClientApplication(),
                Robolectric.buildActivity(AppCompatActivity.class).get(), config)), AuthenticationAction.Origin.SIGN_IN));

        // the app starts: its start finds the user signed in and registers the phone with the IFTTT service
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        waitFor(() -> !LocalBackend.shared().ifttt.devices(user).isEmpty());
        String device = LocalBackend.shared().ifttt.devices(user).get(0).id;

        // the pair stored by the pairing comes on; the system starts the hearing-aid service, which connects it
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:C6:01", "00:11:22:33:C6:02");
        SimulatedHearingAidRig.install(application, aids);
        application.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        service.onStartCommand(new Intent(application, HearingAidManagerService.class), 0, 1);
        waitFor(() -> sent(device, 2, "LEFT", null, null) && sent(device, 2, "RIGHT", null, null));

        // the wearer mutes the left aid (its volume notification carries the mute) and turns the right one up
        aids[0].muted = true;
        aids[0].changeVolumeOnDevice(aids[0].volume);
        aids[1].changeVolumeOnDevice(3);
        waitFor(() -> sent(device, 5, "LEFT", "mute_state", "true") && sent(device, 7, "RIGHT", "volume_level", "3"));

        // the wearer switches the left aid to its second program, "Music": the program trigger names it (slot and name)
        aids[0].changeProgramOnDevice(1);
        waitFor(() -> LocalBackend.shared().ifttt.triggers(device).stream().anyMatch(t -> t.get("triggerId").getAsInt() == 6
                && "program_2".equals(t.getAsJsonArray("message").get(0).getAsJsonObject().get("program_key").getAsString())
                && "Music".equals(t.getAsJsonArray("message").get(0).getAsJsonObject().get("program_id").getAsString())));
    }

    /** Whether the device sent a trigger of this id for this side (with this value under the key, if given). */
    private static boolean sent(String device, int triggerId, String side, String key, String value) {
        List<JsonObject> triggers = LocalBackend.shared().ifttt.triggers(device);
        for (JsonObject trigger : triggers) {
            JsonObject event = trigger.getAsJsonArray("message").get(0).getAsJsonObject();
            if (trigger.get("triggerId").getAsInt() == triggerId && side.equals(event.get("hidevice_type").getAsString())
                    && (key == null || event.has(key) && value.equals(event.get(key).getAsString()))) {
                return true;
            }
        }
        return false;
    }
}
