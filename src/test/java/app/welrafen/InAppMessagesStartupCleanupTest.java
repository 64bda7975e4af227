/*
 * Runs the start-up message clean-up chain of WelraFenCoordinator against the real encrypted
 * message database and checks its three effects. The test first stores the welcome message and one
 * alert, posts a system notification under the alert's number and records a last refresh time. The
 * chain then reads the stored messages once and cancels their notifications. It clears the store
 * apart from the welcome message and, only after that completes, removes the refresh time.
 */
package app.welrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.AppGraph;
import app.network.AppForegroundDetector;
import app.notification.android.AndroidNotificationRepository;
import app.notification.payload.NotificationDependencies;
import app.scheduling.SchedulersProvider;
import app.welrafen.content.MessageContent;
import app.welrafen.content.WelraFenMessage;
import app.welrafen.data.InAppMessageRepository;
import app.welrafen.data.InfoCommunicationPrefs;
import app.welrafen.data.MessagePrefs;
import app.welrafen.data.WelcomeMessageFactory;
import app.welrafen.di3.InAppMessagesDatabaseProvider;

import com.ixtatix.inappcommunicationstate.model.MessageType;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;
import com.ixtatix.inappcommunicationstate.repository.db.InAppMessagesDatabase;
import com.ixtatix.notifications.domain.Priority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * At the start the in-app message store is cleared down to the welcome message, the system
 * notifications of the stored messages are cancelled and the last refresh time is forgotten (the
 * clean-up step of app.startup.StartupTasks, on the encrypted message database).
 */
@RunWith(RobolectricTestRunner.class)
public class InAppMessagesStartupCleanupTest {

    @Test
    public void startKeepsOnlyTheWelcomeMessageAndCancelsTheOtherNotifications() {
        Application app = ApplicationProvider.getApplicationContext();
        // An empty anonymous subclass; the graph is used only for its schedulers and its
        // encryption manager.
        AppGraph graph = new AppGraph(app) {
        };
        SchedulersProvider schedulers = graph.schedulers();
        // The provider's result is cast to the message database; the encryption manager is passed
        // as a method reference, so the graph is asked for it only when the provider calls it.
        InAppMessagesDatabase database = (InAppMessagesDatabase) new InAppMessagesDatabaseProvider(() -> app,
                graph::encryptionManager).get();
        InAppMessageRepository messages = new InAppMessageRepository(database.messageDao(),
                new WelraFenFilterModel(new InfoCommunicationPrefs(app.getSharedPreferences("info_communication", 0))),
                schedulers);

        long now = System.currentTimeMillis();
        WelraFenMessage welcome = new WelcomeMessageFactory(app).createWelcomeMessage();
        // The trailing 77 is the same number posted as the notification id below and checked after
        // the clean-up, tying the alert to that notification.
        WelraFenMessage alert = new WelraFenMessage(new MessageId("firmware-1"),
                new MessageContent("Update", "New firmware for your hearing aids", "Firmware", "", ""),
                now + TimeUnit.DAYS.toMillis(1), now, now, MessageType.ALERT, 77);
        // Puts both messages into the repository through dismissMessages, so the clean-up has one
        // message to keep and one to remove.
        messages.dismissMessages(Arrays.asList(welcome, alert)).blockingAwait();

        AndroidNotificationRepository notifications = new AndroidNotificationRepository(app, new AppForegroundDetector());
        notifications.postNotification("Update", "New firmware", null, 77, Priority.HIGH);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Precondition: the alert's notification is showing, so its absence afterwards is the
        // clean-up's doing.
        assertEquals(1, shadowOf(manager).getActiveNotifications().length);
        MessagePrefs refreshPrefs = new MessagePrefs(app.getSharedPreferences("welrafen_messages", 0));
        // apply() updates the in-memory preferences at once, so RefreshMessagesCheck and
        // contains() below see the value without waiting for the disk write.
        refreshPrefs.preferences.edit().putLong("LAST_REFRESH_TIME_KEY", now).apply();

        // The same repository fills both repository parameters of the coordinator.
        WelraFenCoordinator coordinator = new WelraFenCoordinator(new NotificationDependencies(notifications),
                messages, messages, new RefreshMessagesCheck(refreshPrefs), schedulers);
        // The work runs on the io scheduler, and doOnComplete sits after the clearing step, so the
        // refresh time is forgotten only once clearing finishes. The timed blockingAwait returns
        // false instead of throwing when ten seconds pass, which leaves the assertions below to
        // report it.
        coordinator.welraFenMessagesProvider.observeMessages().firstOrError()
                .doOnSuccess(new CancelNotificationsConsumer(coordinator))
                .flatMapCompletable(new ClearMessagesMapper(coordinator))
                .subscribeOn(coordinator.schedulersProvider.io())
                .doOnComplete(new ClearRefreshTimeAction(coordinator))
                .blockingAwait(10, TimeUnit.SECONDS);

        // Ids of what remains in the store after the clean-up; exactly one, the welcome message's,
        // may be left.
        List<String> stored = new ArrayList<>();
        for (WelraFenMessage message : messages.observeMessages().blockingFirst()) {
            stored.add(message.messageId.id);
        }
        assertEquals(Arrays.asList("welcomemessage"), stored);
        // Other notifications may remain; only the one with the alert's id 77 must be gone.
        for (StatusBarNotification active : shadowOf(manager).getActiveNotifications()) {
            assertTrue("notification " + active.getId() + " still shown", active.getId() != 77);
        }
        assertFalse(refreshPrefs.preferences.contains("LAST_REFRESH_TIME_KEY"));
    }
}
