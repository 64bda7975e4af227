package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.userstate.SignedIn;
import app.userstate.UserStateRepository;
import backend.LocalBackend;

import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.pdfviewer.PdfViewerFragment;
import com.ixtatix.remotecontrol.presentation.account.AccountActivity;
import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;
import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import com.ixtatix.ui.components.editText.EditTextView;
import com.microsoft.identity.client.StandInSignIn;
import com.weldefen.remotecontrol.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account's jobs under App, as a user reaches them from the main screen's Settings: signing in with an
 * existing account, Your account and its privacy policy, "forgot password" for an unknown account, and Back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class,
        sim.pdf.ShadowPdfRenderer.class, sim.pdf.ShadowPdfRenderer.ShadowPage.class},
        instrumentedPackages = "app.start.account")
public class AccountStartTest extends AppProcess {

    /**
     * The user has an account; Settings -> Sign in -> create account with that e-mail -> "already exists,
     * please sign in" -> OK opens the sign-in page; signed in, the result goes back through the account screen.
     */
    @Test
    public void aUserWithAnAccountSignsInFromSettings() throws Exception {
        String email = "f23-" + UUID.randomUUID() + "@example.com";
        existingAccount(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickRow(settings(main), "Sign in");

        Activity account = next(main);
        assertTrue(account instanceof AccountActivity);
        waitFor(() -> account.findViewById(R.id.createAccountContinueButton) != null);
        ((EditTextView) account.findViewById(R.id.invalidateEmailView)).setText(email);
        account.findViewById(R.id.createAccountContinueButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog exists = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) exists.findViewById(android.R.id.message)).getText().toString().contains("already exists"));

        StandInSignIn.signInAs(email);
        exists.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity signIn = next(account);
        assertTrue(signIn instanceof AuthenticationActivity);
        waitFor(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(email, ((SignedIn) users().getUserState()).userEmail);

        shadowOf(account).receiveResult(signIn.getIntent(), Activity.RESULT_OK, null);
        assertTrue(account.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
    }

    /**
     * A signed-in user opens Settings -> Your account; its privacy-policy button downloads the policy and
     * opens it in the app's PDF viewer, which shows its one page (the policy's text on the page's background), and
     * whose bar's back arrow leads back to Your account.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void yourAccountOpensThePrivacyPolicy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInSignIn.signInAs("f23-yours@example.com");
        Activity signIn = signInPage();
        waitFor(() -> signIn.isFinishing() && users().isSignedIn());
        NavHostFragment tab = settings(main);
        clickRow(tab, "Your account");
        waitFor(() -> shown(tab) instanceof YourAccountFragment && shown(tab).getView() != null);

        shown(tab).requireView().findViewById(R.id.velnoMexPrivacyButton).performClick();
        waitFor(() -> shown(tab) instanceof PdfViewerFragment && shown(tab).getView() != null);
        ViewPager pager = shown(tab).requireView().findViewById(R.id.pdfViewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(1, pager.getAdapter().getCount());
        ImageView page = pager.getChildAt(0).findViewById(R.id.itemPdfViewerPageImageView);
        assertTextOnThePageBackground(((BitmapDrawable) page.getDrawable()).getBitmap(),
                main.getColor(R.color.pdf_viewer_single_page_background_color));
        Toolbar bar = shown(tab).requireView().findViewById(R.id.privateToolbar);
        assertNotNull("no back arrow", bar.getNavigationIcon());
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        waitFor(() -> shown(tab) instanceof YourAccountFragment);
    }

    /**
     * The page's text: dark pixels, and around all of them a frame of the page's background (each channel within
     * 0x11 of it, for the glyphs' smoothed edges).
     */
    private static void assertTextOnThePageBackground(Bitmap page, int background) {
        int left = page.getWidth(), top = page.getHeight(), right = -1, bottom = -1, dark = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                int pixel = page.getPixel(x, y);
                if (Color.alpha(pixel) == 255 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 0x80) {
                    dark++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertTrue("no text drawn on the page: " + dark + " dark pixels", dark > 50);
        for (int x = left - 2; x <= right + 2; x++) {
            for (int y = top - 2; y <= bottom + 2; y++) {
                if (x == left - 2 || x == right + 2 || y == top - 2 || y == bottom + 2) {
                    int pixel = page.getPixel(x, y);
                    assertTrue(String.format("(%d, %d) is #%08X, not the page's #%08X", x, y, pixel, background),
                            Color.alpha(pixel) == 255 && Math.abs(Color.red(pixel) - Color.red(background)) <= 0x11
                            && Math.abs(Color.green(pixel) - Color.green(background)) <= 0x11
                            && Math.abs(Color.blue(pixel) - Color.blue(background)) <= 0x11);
                }
            }
        }
    }

    /** On the sign-in page the user forgets the password and asks for a reset of an e-mail with no account. */
    @Test
    public void aResetForAnUnknownAccountSaysThereIsNoAccount() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandInSignIn.signInAs("f23-someone@example.com");
        StandInSignIn.forgetPasswordOnNextSignIn();
        Activity reset = next(signInPage());
        assertTrue(reset instanceof ResetPasswordActivity);

        ((EditTextView) reset.findViewById(R.id.resetPasswordInvalidateEmailView)).setText("f23-nobody-" + UUID.randomUUID() + "@example.com");
        reset.findViewById(R.id.resetPasswordContinueButton).performClick();
        TextView error = reset.findViewById(R.id.resetPasswordErrorText);
        waitFor(() -> error.getText().length() > 0);
        assertEquals(reset.getString(R.string.signup_resetpassword_error_userdoesnotexist), error.getText().toString());
    }

    /**
     * A user who signs in on a phone with Play Services has it registered at the clinic push service
     * under its push token; Settings -> My account -> Sign out unregisters it for good (no token fetched meanwhile signs
     * the user in or registers again), and signing in again registers it again.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void aSignedInPhoneIsRegisteredForClinicPushesUntilSignOut() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String email = "n2-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        Activity signIn = signInPage();
        waitFor(() -> signIn.isFinishing() && users().isSignedIn());
        String user = ((SignedIn) users().getUserState()).oid;
        waitFor(() -> LocalBackend.shared().push.installations(user).size() == 1);
        assertEquals(app.fcmModel.relay.getValue(), LocalBackend.shared().push.installations(user).get(0).pnsHandle);

        NavHostFragment tab = settings(main);
        clickRow(tab, "My account");
        waitFor(() -> shown(tab) instanceof MyAccountFragment && shown(tab).getView() != null
                && row(laidOut(shown(tab).requireView().findViewById(R.id.myAccountRecyclerView)), "Sign out") != null);
        tap(row(laidOut(shown(tab).requireView().findViewById(R.id.myAccountRecyclerView)), "Sign out"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        SharedPreferences ids = app.getSharedPreferences("VELNOMEX_NOTIFICATIONS_SHARED_PREFERENCE", 0);
        waitFor(() -> LocalBackend.shared().push.installations(user).isEmpty() && !users().isSignedIn()
                && ids.getString("NOTIFICATION_REGISTRATION_ID_KEY", null) == null);
        // stand-in tokens change each second: a token fetched during the sign-out must not sign in or register again
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            assertFalse(users().isSignedIn());
            assertTrue(LocalBackend.shared().push.installations(user).isEmpty());
            assertEquals(null, ids.getString("NOTIFICATION_REGISTRATION_ID_KEY", null));
        }

        StandInSignIn.signInAs(email, "DE", "EU");
        Activity again = signInPage();
        waitFor(() -> again.isFinishing() && users().isSignedIn());
        waitFor(() -> LocalBackend.shared().push.installations(user).size() == 1
                && ids.getString("NOTIFICATION_REGISTRATION_ID_KEY", null) != null);
    }

    /** Back on a dashboard sub-screen (Settings) goes back to the dashboard, not out of the main screen. */
    @Test
    public void backOnADashboardSubScreenReturnsToTheDashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment tab = settings(main);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboardFragment, tab.getNavController().getCurrentDestination().getId());
        assertFalse(main.isFinishing());
    }

    /**
     * On a phone in a language the backend serves no country names in (Norwegian), a signed-in user
     * opens Settings -> My account -> Data location: the country list loads, asked again in the fallback language. The
     * system then changes the phone's language twice: the list is fetched once per change, and shown in the new language.
     */
    @Test
    @Config(qualifiers = "nb-rNO")
    public void onANorwegianPhoneTheDataLocationCountriesLoad() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandInSignIn.signInAs("f30-nb@example.com", "NO", "EU");
        Activity signIn = signInPage();
        waitFor(() -> signIn.isFinishing() && users().isSignedIn());
        NavHostFragment tab = settings(main);
        clickRow(tab, "My account");
        Activity dataLocation = dataLocationListing(main, tab, "Norway");

        // the system changes the phone's language twice (no user-state change): each change fetches the countries once
        int fetches = LocalBackend.shared().capabilities.requests("datalocation");
        for (String language : new String[]{"de-rDE", "da-rDK"}) {
            int before = LocalBackend.shared().capabilities.requests("datalocation");
            RuntimeEnvironment.setQualifiers(language);
            main.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            waitFor(() -> LocalBackend.shared().capabilities.requests("datalocation") == before + 1);
        }
        assertEquals(fetches + 2, LocalBackend.shared().capabilities.requests("datalocation"));
        // back from Data location: the loader under it shows My account again
        controller.pause().stop();
        dataLocation.finish();
        controller.restart().resume();
        dataLocationListing(main, tab, "Norge");
    }

    /**
     * From My account (being shown in the tab), Data location and its country list, waited for until it lists the
     * country.
     */
    private static Activity dataLocationListing(MainActivity main, NavHostFragment tab, String country) {
        waitFor(() -> shown(tab) instanceof MyAccountFragment && shown(tab).getView() != null);
        RecyclerView items = shown(tab).requireView().findViewById(R.id.myAccountRecyclerView);
        waitFor(() -> row(laidOut(items), "Data location") != null);
        row(items, "Data location").performClick();
        Activity dataLocation = started(main, DataLocationActivity.class);
        waitFor(() -> dataLocation.findViewById(R.id.datalocationValuePreview) != null);
        dataLocation.findViewById(R.id.datalocationValuePreview).performClick();
        waitFor(() -> dataLocation.findViewById(R.id.countryList) != null
                && row(laidOut(dataLocation.findViewById(R.id.countryList)), country) != null);
        return dataLocation;
    }

    /**
     * The sign-in page as the app opens it for a plain sign-in, once the app's start has set up the sign-in
     * client (its configuration file written).
     */
    private static Activity signInPage() {
        waitFor(() -> new java.io.File(ApplicationProvider.getApplicationContext().getCacheDir(), "config.json").exists());
        return Robolectric.buildActivity(AuthenticationActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                AuthenticationActivity.class).putExtra("AUTH_ACTION", "SIGN_IN")).setup().get();
    }

    /** The screen of this class that the app started from the given one (it may have started others meanwhile). */
    private static Activity started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = {null};
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** The user's state (the graph's). */
    private static UserStateRepository users() {
        return (UserStateRepository) ((App) ApplicationProvider.getApplicationContext()).iftttBackgroundModels.iftttTriggerModel.userStateProvider;
    }

    /** An account of the account service: invited, and the sign-up confirmed as the sign-in service confirms it. */
    private static void existingAccount(String email) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(LocalBackend.shared().url("account") + "invitation").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = post.getOutputStream()) {
            body.write(("{\"email\":\"" + email + "\",\"redirectUrl\":\"https://local/create\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, post.getResponseCode());
        String link = LocalBackend.shared().accounts.mailbox(email).get(0);
        assertTrue(LocalBackend.shared().accounts.confirmInvitation(Uri.parse(link).getQueryParameter("iid")));
    }

    /** The dashboard tab with the Settings screen opened from its tile. */
    private static NavHostFragment settings(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        RecyclerView tiles = tab.requireView().findViewById(R.id.dashboardRecyclerView);
        waitFor(() -> row(tiles, "Settings") != null);
        row(tiles, "Settings").performClick();
        waitFor(() -> shown(tab) instanceof SettingsFragment && shown(tab).getView() != null);
        return tab;
    }

    private static Fragment shown(NavHostFragment tab) {
        return tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void clickRow(NavHostFragment tab, String title) {
        RecyclerView list = laidOut(shown(tab).requireView().findViewById(R.id.settingsRecyclerView));
        assertNotNull(title + " not in " + ScreenRecorder.texts(list), row(list, title));
        row(list, title).performClick();
    }

    /** The list laid out on a phone-sized screen (its rows drawn). */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenRecorder.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }
}
