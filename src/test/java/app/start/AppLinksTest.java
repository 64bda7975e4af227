package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A link from a mail (a VIEW intent of a browser) finds the app through the manifest's intent
 * filters, opens the splash, and the splash goes where the link leads. This build runs against the test
 * environment, so its links are those of the sandbox domains (app.link.AppLinkModule).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.links")
public class AppLinksTest extends AppProcess {

    @Test
    public void aSignUpLinkOpensTheSplashWhichConfirmsTheSignUp() throws Exception {
        Intent started = open("https://test.account.vendor.example/remotecontrol/signup?id_token_hint=abc");
        assertEquals(AuthenticationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("CONFIRM_SIGN_UP", started.getStringExtra("AUTH_ACTION"));
        assertEquals("https://test.account.vendor.example/remotecontrol/signup?id_token_hint=abc",
                started.getStringExtra("AUTH_ACTION_URI"));
    }

    @Test
    public void aMyClinicInvitationLinkOpensTheSplashWhichStartsTheLinking() throws Exception {
        Intent started = open("https://dashboard-test.eu.nonprod.nonprod.unicorn.vendor.example/invitation/ABC123");
        assertEquals(LinkingOnboardingActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Resolves the link as the system does (the manifest's filters), starts what it resolves to, returns the screen it opens. */
    private static Intent open(String link) throws InterruptedException {
        App app = ApplicationProvider.getApplicationContext();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        view.setClassName(app, found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent started = null;
        long end = System.currentTimeMillis() + 30000;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen for " + link, started);
        return started;
    }
}
