package app.di.component;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.notification.di.NotificationModule;
import app.notification.ifttt.NotificationHandlers;

import com.ixtatix.remotecontrol.presentation.fcm.ApplicationFirebaseMessagingService;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;

/**
 * The push-message part of the graph: the handlers that ApplicationFirebaseMessagingService hands
 * each push message and each new token to (IFTTT actions, My Clinic notifications, the token
 * relay), made with NotificationModule from the start's objects (kept once, keys "start.*").
 */
public final class PushMessageGraph {
    private final AppGraph g;
    private final StartGraph start;

    public PushMessageGraph(AppGraph graph, StartGraph start) {
        this.g = graph;
        this.start = start;
    }

    /** Registers the injection of the push-message service. */
    public void register() {
        g.bind(ApplicationFirebaseMessagingService.class, service -> service.presenter = notificationHandlers());
    }

    public NotificationHandlers notificationHandlers() {
        return g.single("start.notificationHandlers", () -> NotificationModule.provideNotificationHandlers(
                NotificationModule.provideIftttNotificationHandler(
                        new app.ifttt.VolumeController(start.bleServiceRepository()),
                        start.androidNotificationModel(),
                        new app.ifttt3.IftttNotificationController(g.application,
                                new app.ifttt3.IftttLogRepository(appDatabase().iftttEventsDao()),
                                new app.ifttt3.LogDataSourceHolder(), start.appModeProvider()),
                        start.consentModel(),
                        start.iftttManager(),
                        // the one voice-prompt model of the app (the background models' own)
                        start.appBackgroundModels().textToSpeechModel),
                NotificationModule.provideVelnoMexNotificationHandler(g.context(), start.androidNotificationModel()),
                NotificationModule.provideBatteryLowNotificationDetailsResult(),
                NotificationModule.provideWelraFenNotificationHandler(),
                start.fcmModel(),
                NotificationModule.provideNotificationResolver()));
    }

    /** The app's database (IFTTT action log), encrypted with the graph's key store like the other databases. */
    public AppDatabase appDatabase() {
        return g.single("start.appDatabase", () -> {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(g.application, AppDatabase.class, AppDatabase.NAME);
            c.h.a.b.e.m.m.a.a(builder, g.encryptionManager(), AppDatabase.NAME);
            return builder.build();
        });
    }
}
