package com.ixtatix.remotecontrol.presentation.account;

import static app.di.component.MainLooperWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.userstate.SignedOut;
import backend.LocalBackend;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderDestination;
import com.ixtatix.ui.components.editText.EditTextView;
import com.weldefen.remotecontrol.R;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-out user's "sign in" (My account's loader, destination SignIn) opens the account
 * screens (AccountActivity, injected from the application graph): the loader reads the sign-up
 * configuration, "create account" sends the invitation for the entered e-mail (with the device's
 * country) and "check your e-mail" follows for the create-account flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class CreateAccountScreenTest {

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void signInFromMyAccountCreatesAnAccountForTheEnteredEmail() {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        // signed out, as a new process starts: the sandbox's one user-state repository may hold an earlier class's SignedIn
        app.graph().userStateRepository().setUserState(SignedOut.INSTANCE);
        // as App's graph does at start: the sign-in's token interceptor, the data-logging logger
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        start.authInterceptor();
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
        // the sign-in client set up from the identity capability (App's start does it)
        AccountGraph accountGraph = app.graph().account();
        TestObserver<?> configured = accountGraph.configurationProvider().getConfiguration()
                .flatMap(config -> accountGraph.authInteractor().configure(config)).subscribeOn(Schedulers.io()).test();
        idleUntil(() -> configured.valueCount() > 0);

        // My account's loader for a signed-out user (settings -> "sign in")
        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.myAccountLoaderFragment);
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable("myAccountLoaderArguments", new MyAccountLoaderArguments(MyAccountLoaderDestination.SignIn.instance));
        navController.setGraph(graph, arguments);
        ShadowActivity shadowSettings = shadowOf(settings);
        idleUntil(() -> shadowSettings.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signIn = shadowSettings.getNextStartedActivityForResult();
        assertEquals(AccountActivity.class.getName(), signIn.intent.getComponent().getClassName());
        shadowSettings.getNextStartedActivity(); // the same start, in the list of started activities

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, signIn.intent).setup().get();
        NavHostFragment accountHost = (NavHostFragment) account.getSupportFragmentManager()
                .findFragmentById(R.id.account_navigation_host_fragment);
        idleUntil(() -> shown(accountHost) instanceof CreateAccountFragment && shown(accountHost).getView() != null);
        View screen = shown(accountHost).requireView();
        String email = "new-" + UUID.randomUUID() + "@example.com";
        ((EditTextView) screen.findViewById(R.id.invalidateEmailView)).setText(email);
        screen.findViewById(R.id.createAccountContinueButton).performClick();
        idleUntil(() -> shadowOf(account).peekNextStartedActivity() != null);

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("email_address"));
        assertEquals("CREATE_ACCOUNT", next.getStringExtra("flow_action"));
        List<String> mails = backend.accounts.mailbox(email);
        assertEquals(1, mails.size());
        assertTrue(Uri.parse(mails.get(0)).getQueryParameter("iid") != null);
    }
}
