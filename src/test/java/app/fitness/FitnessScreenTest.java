/*
 * Robolectric tests of the hearing-fitness main screen, reached through the dashboard loader as if
 * the intro had just ended with "Get started". Each test first signs in a fresh user through
 * StandInSignIn, grants the consents, records wearing time in LocalBackend.shared() under that
 * user's id, and connects a simulated aid pair. Only after those steps does it open the loader,
 * then waits for FitnessFragment and reads the day, week and month pages of its pager and its
 * summary views. The tests cover the usage totals, the service-unavailable error while a migration
 * flag is set, and a new daily goal with its completion percentages and the help menu.
 */
package app.fitness;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static app.di.component.MainLooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.auth.onecustomer.SignInEmitter;
import app.dashboard.ScaleFactory;
import app.dashboard.SizeSpec;
import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid2.Consent;
import app.hearingaid2.SideState;

import backend.LocalBackend;

import com.google.android.material.tabs.TabLayout;
import com.ixtatix.alviro.presentation.FitnessErrorView;
import com.ixtatix.alviro.presentation.FitnessFragment;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderArguments;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.microsoft.identity.client.StandInSignIn;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.remotecontrol.R;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The hearing-fitness main screen (FitnessFragment, injected from the application graph), reached from the
 * dashboard tile's loader once the intro is done, shows the signed-in user's wearing time that the aggregation
 * service (the local backend's fitness service) answers for the requests the screen sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class FitnessScreenTest {

    /** The main activity's measurements (the summary's share of the screen) as the fitness screen reads them. */
    public static final class HostActivity extends AppCompatActivity implements ScaleFactory {
        /**
         * Returns a spec with fixed size 0 whose weight is simply the scale it was given.
         */
        @Override
        public SizeSpec createSpec(float scale) {
            return new SizeSpec() {
                @Override
                public int getFixedSize() {
                    return 0;
                }

                @Override
                public float getWeight() {
                    return scale;
                }
            };
        }
    }

    @After
    public void tearDown() {
        // Also clears StandInSignIn, so the next test's sign-in does not meet the user signed in
        // here.
        SimulatedHearingAid.clearAir();
        StandInSignIn.clear();
    }

    @Test
    public void theTileLeadsToTheDayAndWeekWearingTimeTheServiceAnswers() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        // Sign-in and consents come first, and the usage is recorded under the user id they
        // return.
        String user = signedInWithConsents(app);
        LocalDate today = LocalDate.now();
        // Today totals 11700 s plus 1800 s, which is 13500 s or 3 h 45 min; yesterday adds 7200 s
        // (2 h).
        backend.fitness.recordUsage(user, today, "P1", "General", 3 * 3600 + 15 * 60);
        backend.fitness.recordUsage(user, today, "TV1", "TV", 30 * 60);
        backend.fitness.recordUsage(user, today.minusDays(1), "P1", "General", 2 * 3600);
        // The aids are connected only after the usage is recorded, and the screen is opened only
        // after both.
        connectedPair(app, "00:11:22:33:79:01", "00:11:22:33:79:02");

        NavHostFragment host = openFitnessAfterTheIntro();
        waitFor(() -> fitnessScreen(host) != null && fitnessScreen(host).getView() != null);
        View screen = fitnessScreen(host).requireView();

        // day tab: today's total (3 h 15 min + 30 min) in the summary, the days back to the first usage in the list
        waitFor(() -> text(screen, R.id.fitnessTimeSummaryLabel).startsWith("3 "));
        assertEquals("3 " + app.getString(R.string.android_mhd_universal_hour) + ", 45 "
                + app.getString(R.string.android_mhd_universal_min), text(screen, R.id.fitnessTimeSummaryLabel));
        assertEquals(app.getString(R.string.alviro_summary_daily), text(screen, R.id.fitnessTotalTimeDescriptionText));
        View dayPage = page(screen, 0);
        // Child 2 of the page's ViewAnimator is what these tests wait for once data has loaded;
        // the migration test expects child 0, the error view.
        assertEquals(2, ((ViewAnimator) dayPage.findViewById(R.id.viewAnimator)).getDisplayedChild());
        RecyclerView days = dayPage.findViewById(R.id.listOfDaysRecyclerView);
        // Two rows: today and yesterday, the first day with usage.
        assertEquals(2, days.getAdapter().getItemCount());

        // week tab: the weeks of the same usage come as a graph
        ((TabLayout) screen.findViewById(R.id.alviRoTabLayout)).getTabAt(1).select();
        View weekPage = page(screen, 1);
        // Selecting the week tab loads that page separately, so the test waits for its animator to
        // reach the loaded child again.
        waitFor(() -> ((ViewAnimator) weekPage.findViewById(R.id.viewAnimator)).getDisplayedChild() == 2);
        RecyclerView weeks = weekPage.findViewById(R.id.graphRecyclerView);
        assertTrue(weeks.getAdapter().getItemCount() >= 3);

        // month tab: this month's wearing time in the summary
        ((TabLayout) screen.findViewById(R.id.alviRoTabLayout)).getTabAt(2).select();
        View monthPage = page(screen, 2);
        // The description text is also checked, because the summary still shows the previous tab's
        // figures until the month answer arrives.
        waitFor(() -> ((ViewAnimator) monthPage.findViewById(R.id.viewAnimator)).getDisplayedChild() == 2
                && app.getString(R.string.alviro_summary_monthly).equals(text(screen, R.id.fitnessTotalTimeDescriptionText)));
        // On the first day of a month, yesterday's 2 h falls in the previous month, so the month
        // total is only today's 3 h 45 min; on other days it is 5 h 45 min.
        boolean yesterdayThisMonth = today.minusDays(1).getMonthValue() == today.getMonthValue();
        assertEquals((yesterdayThisMonth ? "5 " : "3 ") + app.getString(R.string.android_mhd_universal_hour) + ", 45 "
                + app.getString(R.string.android_mhd_universal_min), text(screen, R.id.fitnessTimeSummaryLabel));
    }

    @Test
    public void whileTheUsageIsBeingMovedTheScreenSaysTheServiceIsUnavailable() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        String user = signedInWithConsents(app);
        // One hour of usage is recorded so there is data to show, yet the screen must still show
        // the error once the migration flag is set.
        backend.fitness.recordUsage(user, LocalDate.now(), "P1", "General", 3600);
        backend.fitness.setMigrating(user, true);
        connectedPair(app, "00:11:22:33:79:11", "00:11:22:33:79:12");

        NavHostFragment host = openFitnessAfterTheIntro();
        waitFor(() -> fitnessScreen(host) != null && fitnessScreen(host).getView() != null);
        View dayPage = page(fitnessScreen(host).requireView(), 0);
        // Child 0 of the day page's animator holds the error view.
        waitFor(() -> ((ViewAnimator) dayPage.findViewById(R.id.viewAnimator)).getDisplayedChild() == 0);
        FitnessErrorView error = dayPage.findViewById(R.id.fitness_error_view);
        assertEquals(app.getString(R.string.alviro_startingscreen_serviceunavailable_description),
                ((TextView) error.findViewById(R.id.firstLineErrorTextView)).getText().toString());
        assertEquals(app.getString(R.string.alviro_startingscreen_informationaboutupdate),
                ((TextView) error.findViewById(R.id.secondLineErrorTextView)).getText().toString());
        // Turns the flag off again, so later tests using the shared backend for this user get
        // normal answers.
        backend.fitness.setMigrating(user, false);
    }

    /**
     * The goal picker stores the new daily goal and the summary's completion follows it (today's 3 h 45 min of a
     * 5 h goal: 75 %); the week's completion compares the week's daily average, not its total, with the goal; the help
     * menu opens the help.
     */
    @Test
    public void aNewDailyGoalIsStoredAndTheCompletionFollowsItAndHelpOpens() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        String user = signedInWithConsents(app);
        LocalDate today = LocalDate.now();
        // Exactly 225 minutes today, the figure the completion values below are computed from.
        backend.fitness.recordUsage(user, today, "P1", "General", 3 * 3600 + 45 * 60);
        connectedPair(app, "00:11:22:33:79:21", "00:11:22:33:79:22");

        NavHostFragment host = openFitnessAfterTheIntro();
        waitFor(() -> fitnessScreen(host) != null && fitnessScreen(host).getView() != null);
        View screen = fitnessScreen(host).requireView();
        waitFor(() -> text(screen, R.id.fitnessTimeSummaryLabel).startsWith("3 "));

        screen.findViewById(R.id.goalView).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The hours picker lives somewhere inside the dialog's view tree, so it is found by
        // searching the decor view.
        com.ixtatix.alviro.presentation.summary.FitnessHoursPicker hours = findPicker(picker.getWindow().getDecorView());
        hours.setSelectedHour(5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button queued, so the stored goal and
        // the updated summary can be checked right after.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The picked 5 is stored as the integer 5 under "last_goal" in the
        // "hearing_fitness_preferences" file.
        assertEquals(5, app.getSharedPreferences("hearing_fitness_preferences", 0).getInt("last_goal", 0));
        // 225 min of a 300 min goal is 0.75, shown as "75%".
        assertEquals("75%", text(screen, R.id.goalCompletionProgressValue));
        assertEquals("5 " + app.getString(R.string.android_mhd_universal_hour), text(screen, R.id.goalViewValue));

        // the week of the same 3 h 45 min: its completion is its daily average (over the week's days so far) against the
        // 5 h goal, not its total
        ((TabLayout) screen.findViewById(R.id.alviRoTabLayout)).getTabAt(1).select();
        waitFor(() -> app.getString(R.string.alviro_summary_weekly).equals(text(screen, R.id.fitnessTotalTimeDescriptionText)));
        assertEquals("3 " + app.getString(R.string.android_mhd_universal_hour) + ", 45 "
                + app.getString(R.string.android_mhd_universal_min), text(screen, R.id.fitnessTimeSummaryLabel));
        int weekCompletion = Integer.parseInt(text(screen, R.id.goalCompletionProgressValue).replace("%", ""));
        // getValue gives 1 for Monday up to 7 for Sunday, so it counts the days of the week so
        // far, today included. On a Wednesday it is 3, so the average is 75 min and the completion
        // is 75 / 300 × 100, which is 25%.
        int days = today.getDayOfWeek().getValue();
        // The tolerance of 1 allows for the screen rounding the percentage differently from
        // Math.round.
        assertEquals(Math.round(225f / days / 300f * 100f), weekCompletion, 1);

        androidx.appcompat.widget.Toolbar toolbar = ((app.dashboard.ui.util.navigation.NavigationBar)
                screen.findViewById(R.id.fitnessNavigationBar)).getToolbar();
        // Triggers the help item straight from the toolbar's menu rather than clicking a view.
        toolbar.getMenu().performIdentifierAction(R.id.action_help, 0);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The help is found by its tag "FitnessHelp" in the fitness fragment's parent manager.
        waitFor(() -> fitnessScreen(host).getParentFragmentManager().findFragmentByTag("FitnessHelp") != null);
    }

    // Depth-first search of the view tree; returns the first FitnessHoursPicker in child order, or
    // null when the tree has none.
    private static com.ixtatix.alviro.presentation.summary.FitnessHoursPicker findPicker(View view) {
        if (view instanceof com.ixtatix.alviro.presentation.summary.FitnessHoursPicker) {
            return (com.ixtatix.alviro.presentation.summary.FitnessHoursPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.ixtatix.alviro.presentation.summary.FitnessHoursPicker found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user signed in through the sign-in stand-in, with the consents the loader requires; returns the backend's user id. */
    private static String signedInWithConsents(GraphTestApp app) throws Exception {
        // Asks the app graph for the StartGraph kept under "start.graph", with a supplier that
        // builds one from the app graph.
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        // Called only for what obtaining the interceptor does; the returned object is not kept.
        start.authInterceptor();
        // The wrapper instance is static and shared by every test, so a logger is injected only
        // when none is set yet.
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
        AccountGraph account = app.graph().account();
        // Each await waits for its step to finish before the next begins; the configuration has to
        // be obtained and applied before any sign-in.
        app.auth2.AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));
        // A random email gives each test its own user, so the shared backend's data from other
        // tests does not mix in.
        String email = "fitness-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AppCompatActivity signInPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The SignInEmitter signs in through the account's public client application, using a
        // freshly built activity as the sign-in page, and the result is stored with the SIGN_IN
        // origin.
        await(account.authHandler().persistOrigin(Single.create(new SignInEmitter<>(account.authHandler().getPublicClientApplication(),
                signInPage, config)), com.ixnovik.auth.domain.AuthenticationAction.Origin.SIGN_IN));
        // Obtaining a token silently is done after the sign-in has been stored.
        await(account.authInteractor().obtainTokenSilently());
        // toSingleDefault(true) turns the Completable from updateConsent into a Single that await
        // can wait on. GDPR is granted here and MARKETING on the next line.
        await(account.consentModel().updateConsent(new Consent(ConsentType.GDPR, true, false)).toSingleDefault(true));
        await(account.consentModel().updateConsent(new Consent(ConsentType.MARKETING, true, false)).toSingleDefault(true));
        // The returned id is the name-based UUID of the lower-cased email's UTF-8 bytes, so usage
        // recorded under it shows on the screen only if the backend identifies the signed-in user
        // by the same value.
        return UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
    }

    // Connects the pair in the same steps as the entry test, and returns only after both sides
    // have reported Connected.
    private static void connectedPair(GraphTestApp app, String leftAddress, String rightAddress) {
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair(leftAddress, rightAddress);
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        bindService(app);
        BleServiceRepository repository = app.graph().ble().bleServiceRepository();
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        repository.getLeftConnectionStateChanges().subscribe(left::add);
        repository.getRightConnectionStateChanges().subscribe(right::add);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE));
    }

    /** The dashboard tile's destination (the loader), entered again after the intro's "Get started". */
    private static NavHostFragment openFitnessAfterTheIntro() {
        // Uses HostActivity rather than a plain AppCompatActivity, so the activity hosting the
        // screen is a ScaleFactory.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.alviRoFragment);
        Bundle arguments = new Bundle();
        // INTRO with PROCEED sends the loader on as if the user had finished the onboarding, which
        // leads to the main screen for a signed-in, consenting user with connected aids.
        arguments.putParcelable("fitnessLoaderArguments", new FitnessLoaderArguments(Intro.INTRO, DestinationResult.PROCEED));
        navController.setGraph(graph, arguments);
        // Idling lets the graph's first transaction complete before the caller starts waiting for
        // the fitness screen.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    // Returns null while the primary fragment is still the loader or any other fragment that is
    // not a FitnessFragment.
    private static FitnessFragment fitnessScreen(NavHostFragment host) {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof FitnessFragment ? (FitnessFragment) shown : null;
    }

    private static View page(View screen, int position) {
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.alviRoProgramsViewPager);
        // The adapter's views list is indexed by tab position, as the tests use it: 0 for day, 1
        // for week, 2 for month.
        return ((app.fitness.presenter.FitnessPagerAdapter) pager.getAdapter()).views.get(position);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
