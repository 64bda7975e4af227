package app.ifttt.di;

import android.content.Context;

import app.consent.model.ConsentValidnessMapper;
import app.consent3.ConsentEntryCondition;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletedCondition;
import app.consent3.IntroCompletionSaver;
import app.consent3.UserSignedInEntryCondition;
import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.ifttt.IftttSettingsHolder;
import app.ifttt.loader.di.IftttIntroModule;
import app.ifttt.loader.di.IftttLoaderModule;
import app.ifttt.loader.di.IftttManagementModule;
import app.ifttt.notificationlog.di.NotificationLogModule;
import app.ifttt2.IftttIntroScreen;
import app.ifttt2.IftttLoaderNavigator;
import app.ifttt2.IftttManagementNavigator;
import app.ifttt3.IftttIntroStore;
import app.ifttt3.IftttLogRepository;
import app.ifttt3.IftttNotificationController;
import app.ifttt3.LogDataSourceHolder;

import androidx.room.Room;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;
import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;

/**
 * The injection of the IFTTT screens (loader, intro, settings, log) from the graph's IFTTT objects
 * (StartGraph keeps the IFTTT manager once), and the IFTTT log (the app database) kept once here.
 */
public final class IftttScreens {
    private final AppGraph g;
    private final StartGraph start;

    public IftttScreens(AppGraph graph, StartGraph start) {
        this.g = graph;
        this.start = start;
    }

    public void register() {
        // the dashboard's IFTTT tile: the loader decides intro / sign-in / consents / IFTTT settings / exit
        g.bind(IftttLoaderFragment.class, fragment -> {
            fragment.dialogManager = IftttLoaderModule.provideDialogManager();
            IftttLoaderNavigator navigator = IftttLoaderModule.provideLoaderNavigator(fragment, g.fitness().consentComponent());
            fragment.presenter = IftttLoaderModule.provideLoaderPresenter(fragment, entryConditionResolver(),
                    g.fitness().destinationNavigator(), g.schedulers(), navigator);
        });
        g.bind(IftttIntroFragment.class, fragment -> {
            fragment.dialogManager = IftttIntroModule.provideDialogManager();
            IftttIntroScreen navigator = IftttIntroModule.provideIntroNavigator(fragment,
                    IftttIntroModule.provideIntroWebViewNavigator(fragment));
            fragment.presenter = IftttIntroModule.provideIntroPresenter(fragment, start.iftttManager(), navigator,
                    g.networkStatusGate(), introCompletion(), g.schedulers());
        });
        g.bind(IftttManagementFragment.class, fragment -> {
            fragment.dialogManager = IftttManagementModule.provideDialogManager();
            IftttManagementNavigator navigator = IftttManagementModule.provideManagementNavigator(fragment,
                    IftttManagementModule.provideManagementWebViewNavigator(fragment));
            fragment.presenter = IftttManagementModule.provideManagementPresenter(fragment, start.iftttManager(),
                    g.networkStatusGate(), navigator, g.schedulers());
        });
        g.bind(IftttNotificationLogFragment.class, fragment -> {
            fragment.notificationAdapter = NotificationLogModule.provideNotificationLogAdapter();
            fragment.presenter = NotificationLogModule.provideNotificationLogPresenter(fragment,
                    new IftttSettingsHolder(notificationLog(), g.schedulers()));
        });
    }

    private Context context() {
        return g.context();
    }

    /** Whether the IFTTT intro was completed (prefs "ifttt_preferences", as the IFTTT background models read it). */
    public IntroCompletionSaver introCompletion() {
        return IftttIntroModule.provideFeatureIntroState(new IftttIntroStore(
                context().getSharedPreferences("ifttt_preferences", Context.MODE_PRIVATE)));
    }

    /** First entry: IFTTT intro completed, then signed in, then all consents valid (else the intro). */
    public EntryConditionResolver entryConditionResolver() {
        return new EntryConditionResolver(new UserSignedInEntryCondition(g.userStateRepository()),
                new ConsentEntryCondition(new ConsentValidnessMapper(g.account().consentModel(), g.account().availabilityChecker())),
                new IntroCompletedCondition(introCompletion()), g.schedulers());
    }

    /** The app database (the IFTTT log), opened once (the same instance as PushMessageGraph.appDatabase(), under its key). */
    public AppDatabase appDatabase() {
        return g.single("start.appDatabase", () -> {
            androidx.room.RoomDatabase.Builder<AppDatabase> builder =
                    Room.databaseBuilder(context(), AppDatabase.class, AppDatabase.NAME);
            c.h.a.b.e.m.m.a.a(builder, g.encryptionManager(), AppDatabase.NAME);
            return builder.build();
        });
    }

    /** The IFTTT log: written by the push actions, read by the log screen (sample entries in demo mode). */
    public IftttNotificationController notificationLog() {
        return g.single("ifttt.notificationLog", () -> new IftttNotificationController(context(),
                new IftttLogRepository(appDatabase().iftttEventsDao()), new LogDataSourceHolder(), start.appModeProvider()));
    }
}
