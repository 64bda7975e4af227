/*
 * Drives a foreground message refresh end to end against the local backend. The test publishes a
 * message there, stores details of the last connected aids, binds the hearing-aid service by hand,
 * switches to BLE operation mode and waits for the repository's messages stream to emit. It then
 * checks that the published message is in the store and that exactly one notification carries its
 * header. waitFor advances the main looper in short steps until its condition holds or 60 seconds
 * pass.
 */
package app.welrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.welrafen.content.WelraFenMessage;

import backend.LocalBackend;
import backend.MessagesService;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.welrafen.presentation.MessageCentreTestApp;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

import io.reactivex.schedulers.Schedulers;

import java.time.Instant;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the app in the foreground in hearing-aid (BLE) mode, the in-app messages are downloaded
 * for the last connected aids, stored, and each new one is shown as a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageCentreTestApp.class)
public class MessageDownloadTest {

    @Test
    public void foregroundRefreshStoresNewMessagesAndNotifiesThem() {
        // A random suffix makes the header unique, so a message published by another test on the
        // shared backend cannot match.
        String header = "Firmware " + UUID.randomUUID();
        // The two instants bracket the present, one hour back and one day ahead.
        MessagesService.Message published = LocalBackend.shared().messages.publish(header, "An update is ready", "ALERT",
                Instant.now().minusSeconds(3600), Instant.now().plusSeconds(86400));
        published.contentDescription = "Update";
        published.link = "https://example.com/update";
        published.linkLabel = "Details";
        MessageCentreTestApp app = ApplicationProvider.getApplicationContext();
        // the details of the aids last connected (as the app stores them after a connection)
        app.getSharedPreferences("hearing_aids_data", Context.MODE_PRIVATE).edit()
                .putString("left_model", "Model L").putString("left_style", "MINI_RITE")
                .putString("left_firmware_revision", "1.2").putString("left_software_revision", "3.4")
                .putString("left_program_types", "GENERAL").apply();
        AppGraph graph = app.graph();
        StartGraph start = app.start();
        bindHearingAidService(graph, app);
        // The result is discarded; the call has the start graph build the app mode provider before
        // the operation mode is switched.
        start.appModeProvider();
        graph.ble().hearingAidController().setOperationMode(OperationMode.BLE, false);
        waitFor(() -> start.appModeProvider().isBle());

        // A thread-safe list, because the subscription may add to it on another thread while
        // waitFor reads it on the test thread.
        List<Object> refreshed = new CopyOnWriteArrayList<>();
        start.welraFenRepository().messages.subscribe(refreshed::add);
        waitFor(() -> !refreshed.isEmpty());

        // Subscribes on the io scheduler and blocks for the first list the store emits.
        List<WelraFenMessage> stored = start.welraFenRepository().observeMessages()
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(stored.stream().anyMatch(message -> message.content.header.equals(header)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one match, so a second notification for the same message fails the test.
        assertEquals(1, shown.stream().filter(n -> header.equals(shadowOf(n).getContentTitle().toString())).count());
    }

    /** The system's part of binding the hearing-aid service (injected from the graph). */
    private static void bindHearingAidService(AppGraph graph, Application app) {
        // get() returns the service without running its lifecycle; its fields are injected from
        // the graph before onBind is called.
        HearingAidManagerService service = Robolectric.buildService(HearingAidManagerService.class).get();
        graph.dispatcher().inject(service);
        IBinder binder = service.onBind(new Intent(app, HearingAidManagerService.class));
        // Robolectric's shadow then answers a bindService for this component with the binder,
        // before the connector starts binding.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HearingAidManagerService.class), binder);
        graph.ble().hearingAidServiceConnector().start();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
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
