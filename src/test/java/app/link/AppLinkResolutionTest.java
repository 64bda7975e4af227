/*
 * Builds AppLinkModel from AppLinkModule's provider methods, using a default BuildConfig and an
 * EnvironmentResolver over the test context. Each test passes an intent through handle, which
 * returns whether the model accepted the intent as a link, and then reads the model's current
 * link. The cases are a sign-up link, a reset-password link wrapped in a dynamic link, a clinic
 * invitation, a launcher start and an unknown path on the auth host.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.config.BuildConfig;
import app.environment.EnvironmentResolver;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app links of the start intent (sign-up / reset-password e-mail links, My Clinic
 * invitation links, Firebase dynamic links) are resolved by the graph's AppLinkModel and kept as
 * the current link.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkResolutionTest {

    private AppLinkModel appLinkModel;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        BuildConfig buildConfig = new BuildConfig();
        AppLinkResolver resolver = AppLinkModule.provideAppLinkResolver(
                AppLinkModule.provideAppLinkEnvironmentRetriever(buildConfig, new EnvironmentResolver(context, buildConfig)),
                AppLinkModule.provideDynamicLinkUriResolver());
        appLinkModel = AppLinkModule.provideAppLinkModel(resolver);
    }

    private boolean handle(Intent intent) {
        // test() subscribes at once, and the observer collects the Boolean result.
        TestObserver<Boolean> observer = appLinkModel.handleAppLinkIntent(intent).test();
        // The dynamic-link lookup answers on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertNoErrors();
        // This takes the first emitted value; it throws if nothing was emitted by the time the
        // looper is idle.
        return observer.values().get(0);
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void signUpLinkOfTheTestEnvironmentIsKeptAsSignUpLink() {
        // The link uses the test environment's auth host and the signup path. The kept link must
        // hold the whole URI, query included.
        String link = "https://test.account.vendor.example/remotecontrol/signup?iid=42";

        assertTrue(handle(view(link)));

        AppLink appLink = appLinkModel.getAppLink();
        assertTrue(appLink instanceof SignUpAppLink);
        assertEquals(Uri.parse(link), ((SignUpAppLink) appLink).signUpUri);
    }

    @Test
    public void resetPasswordLinkInsideADynamicLinkIsResolved() {
        String deepLink = "https://test.account.vendor.example/remotecontrol/resetpassword?rid=7";
        // The deep link is URL-encoded into the dynamic link's link parameter. The resolved link
        // must equal the decoded deep link, not the wrapper URI.
        Intent intent = view("https://acme.page.link/?link=" + Uri.encode(deepLink) + "&apn=com.weldefen.remotecontrol");

        assertTrue(handle(intent));

        AppLink appLink = appLinkModel.getAppLink();
        assertTrue(appLink instanceof ResetPasswordAppLink);
        assertEquals(Uri.parse(deepLink), ((ResetPasswordAppLink) appLink).resetPasswordUri);
    }

    @Test
    public void myClinicInvitationLinkOpensTheLinking() {
        assertTrue(handle(view("https://dashboard-test.eu.nonprod.nonprod.unicorn.vendor.example/invitation/ABCD")));

        assertTrue(appLinkModel.getAppLink() instanceof VelnoMexAppLink);
    }

    @Test
    public void launcherStartHasNoLink() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

        // A launcher intent carries no data. handle returns false and the current link stays null,
        // unlike the EmptyAppLink that an unknown path gives.
        assertEquals(false, handle(launcher));
        assertNull(appLinkModel.getAppLink());
    }

    @Test
    public void otherPathOfTheAuthDomainIsNoKnownLink() {
        // A known host with an unknown path still counts as handled, but it yields an
        // EmptyAppLink.
        assertTrue(handle(view("https://test.account.vendor.example/remotecontrol/profile")));

        assertTrue(appLinkModel.getAppLink() instanceof EmptyAppLink);
    }
}
