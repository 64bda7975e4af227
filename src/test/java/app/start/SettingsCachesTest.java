package app.start;

import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.remote.config.RemoteControlSettings;
import app.userstate.SignedIn;
import app.userstate.UserDataLocation;
import app.userstate.UserStateDefaults;
import app.userstate.UserStateWriter;

import c.a.cache.SettingsCache;
import c.a.cache.SettingsCacheRegistry;

import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The capability settings the app keeps (one registry of caches) under App. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.caches")
public class SettingsCachesTest extends AppProcess {

    /** The splash fetched the remote-control settings; after a user change they are fetched anew. */
    @Test
    public void aUserChangeClearsTheCachedSettings() {
        App app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        SettingsCacheRegistry registry = app.appBackgroundModels.ccsSettingsCacheClearModel.ccsSettingsCacheProvider;
        Object[] fetched = new Object[2];
        waitFor(() -> {
            for (Object cache : registry.caches.toArray()) {
                if (cache != null && ((SettingsCache<?>) cache).cachedSettings instanceof RemoteControlSettings) {
                    fetched[0] = cache;
                    fetched[1] = ((SettingsCache<?>) cache).cachedSettings;
                }
            }
            return fetched[0] != null;
        });

        // the user signs in and out again (the model leaves the first state it observes as it is)
        UserStateWriter user = (UserStateWriter) app.appBackgroundModels.ccsSettingsCacheClearModel.userStateProvider;
        user.setUserState(new SignedIn("c1@example.com", "c1", "iss", "c1", new UserDataLocation("DE", "EU")));
        user.setUserState(UserStateDefaults.SIGNED_OUT);
        // dropped (and, where a model asks again, fetched anew)
        waitFor(() -> ((SettingsCache<?>) fetched[0]).cachedSettings != fetched[1]);
    }
}
