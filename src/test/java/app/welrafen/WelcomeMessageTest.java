/*
 * Starts MainActivity with the main and dashboard parts of the start graph registered, selects the
 * dashboard tab and waits until a notification appears. The first notification must carry the
 * welcome header string. The message store, read through the start graph, must then contain the
 * message with id welcomemessage. waitFor polls each condition for up to 20 seconds, advancing the
 * main looper between checks.
 */
package app.welrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.StartGraph;
import app.welrafen.content.WelraFenMessage;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.welrafen.presentation.MessageCentreTestApp;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first time the dashboard starts with no stored message, the welcome message is shown as a
 * notification and stored in the message centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageCentreTestApp.class)
public class WelcomeMessageTest {

    @Test
    public void firstDashboardStartShowsAndStoresTheWelcomeMessage() {
        MessageCentreTestApp app = ApplicationProvider.getApplicationContext();
        StartGraph start = app.start();
        start.registerMain();
        start.registerDashboard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper work queued by setup() before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle();

        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        // Index 0 is the first notification posted, and the test expects it to be the welcome
        // message.
        Notification welcome = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(com.weldefen.remotecontrol.R.string.welrafen_notification_welcome_header),
                shadowOf(welcome).getContentTitle().toString());
        // The store is polled on its own, since storing may finish after the notification has been
        // posted.
        waitFor(() -> !stored(start).isEmpty());
        assertTrue(stored(start).stream().anyMatch(message -> message.id.id.equals("welcomemessage")));
    }

    private static List<WelraFenMessage> stored(StartGraph start) {
        // Subscribes on the io scheduler and blocks until the store emits its first list.
        return start.welraFenRepository().observeMessages().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 20 second deadline; each round advances the main looper by 50 ms and sleeps 10 ms of
        // real time so background threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
