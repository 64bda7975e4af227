package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.fcm.ApplicationFirebaseMessagingService;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The push-message service (App's graph injects it when it is created): a new token goes to the
 * app's token relay, a My Clinic questionnaire push shows a notification that opens the app's
 * start with the questionnaire payload. (Its own Robolectric sandbox, by the package "app.start.process"
 * that no other test class names: the App's process-wide state, e.g. the data-logging logger, must not
 * have been touched by tests of other classes that run with another application.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.ifttt.actions.ShadowPlayServicesAvailable.class}, instrumentedPackages = "app.start.push")
public class PushMessageServiceTest {

    /** App.onCreate initializes WorkManager once per process: clear it as a new process would have it. */
    @After
    public void endProcess() throws Exception {
        App.currentActivity = null;
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void questionnairePushShowsNotificationOpeningTheStartWithItsPayload() {
        App app = ApplicationProvider.getApplicationContext();
        ApplicationFirebaseMessagingService service =
                Robolectric.buildService(ApplicationFirebaseMessagingService.class).create().get();

        service.onNewToken("token-1");
        assertEquals("token-1", app.fcmModel.relay.getValue());

        Map<String, String> data = new HashMap<>();
        data.put("wdh-payload", "{\"questionnaireId\":\"q-7\"}");
        data.put("wdh-app", "dashboard");
        data.put("wdh-type", "questionnaire-service");
        service.onMessageReceived(new RemoteMessage("clinic", data,
                new RemoteMessage.Notification("Your clinic", "Please answer a questionnaire")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your clinic", shadowOf(shown.get(0)).getContentTitle().toString());
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"questionnaireId\":\"q-7\"}", opened.getStringExtra("wdh-payload"));
        assertEquals("questionnaire-service", opened.getStringExtra("wdh-type"));
    }

    @Test
    public void pushWithoutKnownPayloadShowsNothing() {
        App app = ApplicationProvider.getApplicationContext();
        ApplicationFirebaseMessagingService service =
                Robolectric.buildService(ApplicationFirebaseMessagingService.class).create().get();

        Map<String, String> data = new HashMap<>();
        data.put("wdh-payload", "x");
        data.put("wdh-app", "dashboard");
        data.put("wdh-type", "something-else");
        service.onMessageReceived(new RemoteMessage("clinic", data, null));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
