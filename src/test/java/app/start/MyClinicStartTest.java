package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.ixtatix.godzilla.sync.worker.GodzillaWorker;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.microsoft.identity.client.StandInSignIn;
import java.util.Collections;
import java.util.concurrent.Executors;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.linking.R;
import app.privacy.download.ConsentStorage;
import backend.LocalBackend;
import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.linking.LinkingActivity;
import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import com.ixtatix.questionnaire.QuestionnaireActivity;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.ui.components.editText.EditTextView;
import com.ixtatix.ui.components.singleselect.SingleSelectRadioButtonsColumn;
import java.time.Duration;
import java.time.Instant;
import backend.ClinicService;
import com.ixtatix.remotecontrol.presentation.fcm.ApplicationFirebaseMessagingService;
import sim.hearingaid.SimulatedHearingAid;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * My Clinic under App, through the app's own sign-in token (AuthInterceptor, AuthInteractor, the sign-in
 * stand-in): a signed-in user opens the clinic's invitation link, links with the clinic's code, comes to the
 * clinic's dashboard from the dashboard's My Clinic tile and sends the satisfaction questionnaire; disconnected,
 * the user links again in the same run with the clinic's new invitation.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// a phone with Google Play services (My Clinic needs them)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class,
        app.ifttt.actions.ShadowPlayServicesAvailable.class},
        instrumentedPackages = "app.start.myclinic")
public class MyClinicStartTest extends StoredPairProcess {

    @Test
    public void aSignedInUserLinksWithTheCodeOfTheInvitationAndAnswersTheClinicsQuestionnaire() throws Exception {
        // signed in on an earlier run; the consents given (on another phone)
        String user = signedInWithTheConsentsGiven("mc");
        LocalBackend backend = LocalBackend.shared();
        String code = backend.clinic.issueLinkingCode("Dr. Berg", "Berg Hearing");

        linkWithTheInvitation(backend, user, code, "Dr. Berg");
        assertEquals("Berg Hearing", backend.clinic.relationship(user).hcbName);

        // the invitation's link opens My Clinic on the dashboard: the clinic's dashboard
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        // My Clinic's intro first (not done on this phone yet): Get started
        tap(shown(tab, R.id.velnoMexIntroFragment).requireView().findViewById(R.id.velnoMexIntroGetStartedButton));
        Fragment clinic = shown(tab, R.id.velnoMexDashboardFragment);
        shadowOf(main).clearNextStartedActivities(); // the pairing (no hearing aid paired here)
        clinic.requireView().findViewById(R.id.satisfactionDiary).performClick();

        // the satisfaction questionnaire, answered screen by screen, is sent
        int sent = backend.eventHub.count("AuthorisedUserQuestionnaire");
        Activity questionnaire = next(main);
        assertTrue(questionnaire.getClass().getName(), questionnaire instanceof QuestionnaireActivity);
        waitFor(() -> questionnaire.findViewById(R.id.componentOption4) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        questionnaire.findViewById(R.id.componentOption4).performClick();
        tap(questionnaire, "Continue");
        // the text choice: its options are drawn, the user taps "Yes"
        waitFor(() -> drawnOption(questionnaire, "Yes") != null);
        drawnOption(questionnaire, "Yes").performClick();
        SingleSelectRadioButtonsColumn daily = questionnaire.findViewById(R.id.singleSelectButtonsColumn);
        waitFor(() -> daily.getEntity().getSelectedIndex() == 0);
        tap(questionnaire, "Continue");
        waitFor(() -> questionnaire.findViewById(R.id.textQuestionField) != null);
        ((android.widget.EditText) questionnaire.findViewById(R.id.textQuestionField)).setText("Clear sound");
        tap(questionnaire, "Continue");
        // the last screen says that the answers are sent
        waitFor(() -> ScreenRecorder.texts(questionnaire).contains("Thank you, your answers have been sent to your clinic."));
        assertTrue(ScreenRecorder.texts(questionnaire).contains("Close"));
        upload();
        assertTrue(backend.eventHub.count("AuthorisedUserQuestionnaire") > sent);

        // back on the dashboard, My Clinic has its tile
        tab.getNavController().popBackStack();
        assertNotNull(tile(tab, "My Clinic"));

        // the user disconnects from the clinic (My Clinic -> About my clinic -> Disconnect, confirmed)
        tile(tab, "My Clinic").performClick();
        shown(tab, R.id.velnoMexDashboardFragment).requireView().findViewById(R.id.aboutVelnoMex).performClick();
        shown(tab, R.id.velnoMexAboutFragment).requireView().findViewById(R.id.velnoMexAboutDisconnectButton).performClick();
        shown(tab, R.id.velnoMexDisconnectFragment).requireView().findViewById(R.id.velnoMexDisconnectButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // its bar's arrow does what OK does: leaves My Clinic
        tap(backArrow(shown(tab, R.id.velnoMexDisconnectConfirmedFragment).requireView()));
        assertNull(backend.clinic.relationship(user));
        shown(tab, R.id.dashboardFragment);

        // the clinic's new invitation, opened from the mail app: its old code has expired, which the linking says;
        // with the clinic's new code the user is linked again, and My Clinic keeps its tile
        mainScreen.pause().stop();
        backend.clinic.setNow(Instant.now().minus(ClinicService.CODE_LIFETIME).minus(Duration.ofDays(1)));
        String expired = backend.clinic.issueLinkingCode("Dr. Ny", "Ny Hearing");
        backend.clinic.setNow(null);
        ActivityController<? extends Activity> onboarding = openTheInvitation();
        ActivityController<? extends Activity> linking = over(onboarding);
        enterTheCode(linking.get(), expired);
        waitFor(() -> ScreenRecorder.texts(linking.get()).contains("This code has expired. Ask your clinic for a new one."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(linking.get(), "OK");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(linking.get().isFinishing());
        back(onboarding, linking);
        waitFor(() -> onboarding.get().isFinishing());
        linkWithTheInvitation(backend, user, backend.clinic.issueLinkingCode("Dr. Ny", "Ny Hearing"), "Dr. Ny");
        mainScreen.restart().start().resume();
        if (tab.getNavController().getCurrentDestination().getId() != R.id.dashboardFragment) {
            shown(tab, R.id.velnoMexDashboardFragment);
            tab.getNavController().popBackStack();
        }
        assertNotNull(tile(tab, "My Clinic"));
    }

    /**
     * A linked user whose privacy consent was withdrawn (on another phone) comes to My Clinic's intro; Back there
     * leaves My Clinic (the loader's exit for a cancelled intro), and the intro shows again only from the tile.
     */
    @Test
    public void backOnTheIntroLeavesMyClinic() throws Exception {
        String user = signedInWithTheConsentsGiven("v2");
        LocalBackend backend = LocalBackend.shared();
        linkWithTheInvitation(backend, user, backend.clinic.issueLinkingCode("Dr. Lund", "Lund Hearing"), "Dr. Lund");
        backend.consents.withdrawn(user, "https://consent.acme.example/remotecontrol/essential");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        // the invitation's link opens My Clinic: its intro
        assertNotNull(shownWithText(shown(tab, R.id.velnoMexIntroFragment).requireView(), "Get started"));
        main.onBackPressed();
        shown(tab, R.id.dashboardFragment);
        // it stays on the dashboard until the user opens the tile
        tap(tile(tab, "My Clinic"));
        shown(tab, R.id.velnoMexIntroFragment);
    }

    /** The intro open on the dashboard tab takes no Back given on another tab: there Back leaves the app from its first screen. */
    @Test
    public void backOnAnotherTabLeavesTheIntroAlone() throws Exception {
        MainActivity main = introOnTheDashboardOfALinkedUserWithoutConsent("v2tab");
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tapTheRemoteControlTab(main);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        shown(tab, R.id.velnoMexIntroFragment);
    }

    /** The intro that arrives on the dashboard tab after the user went to another tab takes no Back given there either. */
    @Test
    public void backOnAnotherTabLeavesTheIntroThatArrivedLaterAlone() throws Exception {
        MainActivity main = introOnTheDashboardOfALinkedUserWithoutConsent("v2late");
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        main.onBackPressed();
        shown(tab, R.id.dashboardFragment);
        // the tile, then the Remote control tab while My Clinic is still loading
        tap(tile(tab, "My Clinic"));
        tapTheRemoteControlTab(main);
        shown(tab, R.id.velnoMexIntroFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        shown(tab, R.id.velnoMexIntroFragment);
    }

    /** A linked user whose privacy consent was withdrawn starts the app: the dashboard tab shows My Clinic's intro. */
    private MainActivity introOnTheDashboardOfALinkedUserWithoutConsent(String name) throws Exception {
        String user = signedInWithTheConsentsGiven(name);
        LocalBackend backend = LocalBackend.shared();
        linkWithTheInvitation(backend, user, backend.clinic.issueLinkingCode("Dr. Lund", "Lund Hearing"), "Dr. Lund");
        backend.consents.withdrawn(user, "https://consent.acme.example/remotecontrol/essential");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        shown(tab, R.id.velnoMexIntroFragment);
        return main;
    }

    private void tapTheRemoteControlTab(MainActivity main) {
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.weldefen.remotecontrol.R.id.mainBottomNavigationView);
        tap(tabs.getTabAt(MainNavigatorTabs.REMOTE_CONTROL.getIndex()).view);
    }

    /** The hearing guide's back arrow, tapped, returns to the dashboard. */
    @Test
    public void theHearingGuidesArrowReturnsToTheDashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tap(tile(tab, "Counselling"));
        tap(backArrow(shown(tab, R.id.counselingFragment).requireView()));
        shown(tab, R.id.dashboardFragment);
    }

    /** The linking's back arrow, tapped on the code screen, leaves the linking. */
    @Test
    public void theLinkingsArrowLeavesTheLinking() throws Exception {
        signedInWithTheConsentsGiven("arrow");
        ActivityController<? extends Activity> linking = over(openTheInvitation());
        waitFor(() -> linking.get().findViewById(R.id.velnoMexCodeInputField) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(backArrow(linking.get().getWindow().getDecorView()));
        assertTrue(linking.get().isFinishing());
    }

    /** The bar's back arrow, as drawn (none without an icon). */
    private static View backArrow(View screen) {
        Toolbar bar = screen.findViewById(R.id.privateToolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && bar.getNavigationIcon() != null) return bar.getChildAt(i);
        }
        throw new AssertionError("no back arrow");
    }

    /**
     * The clinic's invitation link opens the app: the linking onboarding checks the user and opens the linking,
     * where the user enters the clinic's code, confirms the clinic shown and is linked.
     */
    private static void linkWithTheInvitation(LocalBackend backend, String user, String code, String clinic) throws Exception {
        ActivityController<? extends Activity> onboarding = openTheInvitation();
        ActivityController<? extends Activity> linking = over(onboarding);
        assertTrue(linking.get() instanceof LinkingActivity);
        Activity linkingScreen = linking.get();
        enterTheCode(linkingScreen, code);
        waitFor(() -> ScreenRecorder.texts(linkingScreen).contains(clinic));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(linkingScreen, "Connect");
        waitFor(() -> backend.clinic.relationship(user) != null && linkingScreen.findViewById(R.id.velnoMexLinkingSuccessfulButtonConfirmation) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(linkingScreen, "OK");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(linkingScreen.isFinishing());
        back(onboarding, linking);
        waitFor(() -> onboarding.get().isFinishing());
    }

    /** The invitation link opens the app: the linking onboarding (over the splash) checks the user, then opens the linking. */
    private static ActivityController<? extends Activity> openTheInvitation() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard-test.eu.nonprod.nonprod.unicorn.vendor.example/invitation"));
        ActivityController<? extends Activity> onboarding = over(Robolectric.buildActivity(SplashActivity.class, link).setup());
        assertTrue(onboarding.get() instanceof LinkingOnboardingActivity);
        return onboarding;
    }

    private static void enterTheCode(Activity linkingScreen, String code) {
        waitFor(() -> linkingScreen.findViewById(R.id.velnoMexCodeInputField) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditTextView) linkingScreen.findViewById(R.id.velnoMexCodeInputField)).setText(code);
        tap(linkingScreen, "OK");
    }

    /** Taps the button with the word, as the user reads it on the screen. */
    private static void tap(Activity screen, String word) {
        View button = shownWithText(screen.getWindow().getDecorView(), word);
        assertNotNull("no " + word + " on " + ScreenRecorder.texts(screen), button);
        tap(button);
    }

    private static View shownWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getHeight() > 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The consents a signed-in user gave on another phone reach the app (the start's consent refresh, which
     * runs when the app goes to the background, reads them from the consent service with the user's token).
     */
    @Test
    public void consentsGivenOnAnotherPhoneReachTheApp() throws Exception {
        App application = ApplicationProvider.getApplicationContext();
        String user = signedInWithTheConsentsGiven("consents");
        LocalBackend backend = LocalBackend.shared();

        // the app starts, then the user leaves it
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .setup().pause().stop();
        ConsentStorage stored = new ConsentStorage(application.getSharedPreferences("consent_data", 0),
                app.consent.di.ConsentModule.provideConsentJsonSerializer());
        waitFor(() -> granted(stored, ConsentType.GDPR) && granted(stored, ConsentType.MARKETING));
        assertEquals(backend.policies.privacyVersion(), stored.readConsent(ConsentType.GDPR).lastAcceptedPolicyVersion);
    }

    /**
     * A user linked to a clinic on an earlier run (My Clinic's switch stored on), with the consents given, starts the
     * app with the pair on the air, opens My Clinic and goes back; each volume change on the aids reaches the clinic's
     * event hub once per aid (the new token of the same user that each request fetches keeps the clinic cached).
     */
    @Test
    public void aLinkedUsersVolumeChangesOnTheAidsReachTheClinic() throws Exception {
        String user = signedInWithTheConsentsGiven("v5");
        LocalBackend backend = LocalBackend.shared();
        backend.clinic.linked(user, backend.clinic.issueLinkingCode("Dr. Holm", "Holm Hearing"));
        App application = ApplicationProvider.getApplicationContext();
        application.getSharedPreferences("MY_CLINIC_SWITCH_SHARED_PREFERENCE", 0).edit().putBoolean("MY_CLINIC_ENABLED_KEY", true).apply();
        application.getSharedPreferences("velnomex_preferences", 0).edit().putBoolean("velnomex_intro_completed", true).apply();
        application.getSharedPreferences("data_logging_consent_shared_preference", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:E5:01", "00:11:22:33:E5:02");
        MainActivity main = (MainActivity) next(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        // the aids connected (the remote control shows their volume), the user goes to the dashboard
        waitFor(() -> main.findViewById(com.weldefen.remotecontrol.R.id.volumeControlView) != null);
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.weldefen.remotecontrol.R.id.mainBottomNavigationView);
        tap(tabs.getTabAt(MainNavigatorTabs.DASHBOARD.getIndex()).view);
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tap(tile(tab, "My Clinic"));
        shown(tab, R.id.velnoMexDashboardFragment);
        main.onBackPressed();
        shown(tab, R.id.dashboardFragment);
        // the push service gives the phone a new push token: the app registers it with a new token of the user
        Robolectric.buildService(ApplicationFirebaseMessagingService.class).create().get().onNewToken("v5-push");
        waitFor(() -> backend.push.installations(user).stream().anyMatch(installation -> "v5-push".equals(installation.pnsHandle)));

        oneClinicVolumeEventPerAid(backend, aids, 3);
    }

    /**
     * After sign-out: the linked user signs out in My account (the tile stays: My Clinic's switch is the phone's; the
     * cached clinic and the intro state are cleared) and signs in again: the tile leads to the intro, then to the clinic's
     * dashboard, and each volume change on the aids reaches the clinic once per aid; another user who then signs in finds no
     * cached clinic.
     */
    @Test
    public void aLinkedUserWhoSignsOutAndInAgainKeepsMyClinic() throws Exception {
        String user = signedInWithTheConsentsGiven("v5out");
        LocalBackend backend = LocalBackend.shared();
        backend.clinic.linked(user, backend.clinic.issueLinkingCode("Dr. Holm", "Holm Hearing"));
        App application = ApplicationProvider.getApplicationContext();
        application.getSharedPreferences("MY_CLINIC_SWITCH_SHARED_PREFERENCE", 0).edit().putBoolean("MY_CLINIC_ENABLED_KEY", true).apply();
        application.getSharedPreferences("velnomex_preferences", 0).edit().putBoolean("velnomex_intro_completed", true).apply();
        application.getSharedPreferences("data_logging_consent_shared_preference", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:E5:11", "00:11:22:33:E5:12");
        ActivityController<? extends Activity> mainScreen = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        MainActivity main = (MainActivity) mainScreen.get();
        waitFor(() -> main.findViewById(com.weldefen.remotecontrol.R.id.volumeControlView) != null);
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.weldefen.remotecontrol.R.id.mainBottomNavigationView);
        tap(tabs.getTabAt(MainNavigatorTabs.DASHBOARD.getIndex()).view);
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tap(tile(tab, "My Clinic"));
        shown(tab, R.id.velnoMexDashboardFragment);
        main.onBackPressed();
        assertTrue(application.getSharedPreferences("CLINIC_USER_CACHE_SHARED_PREFERENCES", 0).getAll().size() > 0);

        signOutAndIn(mainScreen, tab, null);
        tap(tile(tab, "My Clinic"));
        tap(shown(tab, R.id.velnoMexIntroFragment).requireView().findViewById(R.id.velnoMexIntroGetStartedButton));
        shown(tab, R.id.velnoMexDashboardFragment);
        main.onBackPressed();
        shown(tab, R.id.dashboardFragment);
        oneClinicVolumeEventPerAid(backend, aids, 4);

        signOutAndIn(mainScreen, tab, "v5other-" + UUID.randomUUID() + "@example.com");
        assertTrue(application.getSharedPreferences("CLINIC_USER_CACHE_SHARED_PREFERENCES", 0).getAll().isEmpty());
    }

    /**
     * Settings -> My account -> Sign out, confirmed; Back to the dashboard, where a signed-out user still has My Clinic's
     * tile; then the sign-in page (as the app opens it) over the main screen signs in the same user, or the one given.
     */
    private static void signOutAndIn(ActivityController<? extends Activity> mainScreen, NavHostFragment tab, String email) throws Exception {
        tap(tile(tab, "Settings"));
        tap(row(shown(tab, R.id.settingsFragment).requireView().findViewById(R.id.settingsRecyclerView), "My account"));
        Fragment account = shown(tab, R.id.myAccountFragment);
        waitFor(() -> row(account.requireView().findViewById(R.id.myAccountRecyclerView), "Sign out") != null);
        tap(row(account.requireView().findViewById(R.id.myAccountRecyclerView), "Sign out"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        App application = ApplicationProvider.getApplicationContext();
        app.userstate.UserStateRepository users = (app.userstate.UserStateRepository) application.iftttBackgroundModels.iftttTriggerModel.userStateProvider;
        waitFor(() -> !users.isSignedIn() && application.getSharedPreferences("CLINIC_USER_CACHE_SHARED_PREFERENCES", 0).getAll().isEmpty()
                && !application.getSharedPreferences("velnomex_preferences", 0).contains("velnomex_intro_completed"));
        while (tab.getNavController().getCurrentDestination().getId() != R.id.dashboardFragment) {
            mainScreen.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(tile(tab, "My Clinic"));
        if (email != null) StandInSignIn.signInAs(email, "DE", "EU");
        mainScreen.pause().stop();
        Activity signIn = Robolectric.buildActivity(AuthenticationActivity.class, new Intent(application, AuthenticationActivity.class)
                .putExtra("AUTH_ACTION", "SIGN_IN")).setup().get();
        waitFor(() -> signIn.isFinishing() && users.isSignedIn());
        mainScreen.restart().start().resume();
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (ScreenRecorder.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }

    /** A volume change on each aid gives exactly one VelnoMexVolumeChanged per aid at the event hub, uploaded by the app's worker. */
    private static void oneClinicVolumeEventPerAid(LocalBackend backend, SimulatedHearingAid[] aids, int volume) throws Exception {
        int sent = backend.eventHub.count("VelnoMexVolumeChanged");
        for (SimulatedHearingAid aid : aids) {
            aid.changeVolumeOnDevice(volume);
        }
        waitFor(() -> {
            upload();
            return backend.eventHub.count("VelnoMexVolumeChanged") >= sent + 2;
        });
        idle(1000);
        upload();
        assertEquals(sent + 2, backend.eventHub.count("VelnoMexVolumeChanged"));
    }

    /** The system runs the app's periodic analytics upload (WorkManager): the stored events reach the backend. */
    private static void upload() {
        App application = ApplicationProvider.getApplicationContext();
        ListenableWorker worker = application.workManagerInitializer.workerFactory.createWorker(application, GodzillaWorker.class.getName(),
                new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 1,
                        Executors.newSingleThreadExecutor(), null, null, null, null));
        Thread upload = new Thread(((Worker) worker)::doWork);
        upload.start();
        waitFor(() -> !upload.isAlive());
    }

    private static boolean granted(ConsentStorage stored, ConsentType type) {
        return stored.readConsent(type) != null && stored.readConsent(type).consentState == ConsentState.GRANTED;
    }

    /** The screen the app starts from the screen given, which stays below it (paused and stopped, as the system has it). */
    private static ActivityController<? extends Activity> over(ActivityController<? extends Activity> below) throws Exception {
        ActivityController<? extends Activity> started = nextController(below.get());
        below.pause().stop();
        return started;
    }

    /** The screen on top finished: its result goes back to the screen below, which comes to the front again. */
    private static void back(ActivityController<? extends Activity> below, ActivityController<? extends Activity> finished) {
        shadowOf(below.get()).receiveResult(finished.get().getIntent(), shadowOf(finished.get()).getResultCode(),
                shadowOf(finished.get()).getResultIntent());
        below.restart().start().resume();
        finished.pause().stop().destroy();
    }

    /** The option of the text-choice question with the text, when its list draws it. */
    private static View drawnOption(Activity questionnaire, String text) {
        RecyclerView list = questionnaire.findViewById(R.id.radioButtonList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View option = list.getChildAt(i);
            if (option.isShown() && option.getHeight() > 0 && ScreenRecorder.texts(option).contains(text)) {
                return option;
            }
        }
        return null;
    }

    private static Fragment shown(NavHostFragment tab, int destination) {
        waitFor(() -> tab.getNavController().getCurrentDestination().getId() == destination
                && tab.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && tab.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        // its buttons take clicks a moment after the screen is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The dashboard's tile with the text (the tiles come from the availability checks, on background threads). */
    private static View tile(NavHostFragment tab, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            RecyclerView tiles = tab.requireView().findViewById(com.weldefen.remotecontrol.R.id.dashboardRecyclerView);
            for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
                if (ScreenRecorder.texts(tiles.getChildAt(i)).contains(text)) {
                    return tiles.getChildAt(i);
                }
            }
        }
        RecyclerView tiles = tab.requireView().findViewById(com.weldefen.remotecontrol.R.id.dashboardRecyclerView);
        throw new AssertionError("no " + text + " tile on the dashboard: " + ScreenRecorder.texts(tiles) + " "
                + tab.requireContext().getSharedPreferences("MY_CLINIC_SWITCH_SHARED_PREFERENCE", 0).getAll());
    }
}
