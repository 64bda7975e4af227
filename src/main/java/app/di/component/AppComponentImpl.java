/*
 * Builds the application's component on top of AppGraph: the superclass constructor registers each
 * section of the graph, then this constructor adds the start graph's and the push-message
 * bindings. inject fills App's three dispatcher fields with the one dispatching injector and then
 * lets the start graph set App's remaining fields. The many slot classes are all inner subclasses
 * of InjectorSlot and only carry names: whichever slot a caller asks for, its inherited create
 * hands back that same dispatcher, which then picks the injector by the instance's class.
 */
package app.di.component;

import android.app.Activity;
import android.app.Service;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.application.App;

/**
 * The application's component (the code also calls it AppComponent): builds the graph of
 * {@link AppGraph} for the App and injects the App itself.
 */
public final class AppComponentImpl extends AppGraph
    implements app.di.component.AppInjector, injection.Injector<App> {

    /**
     * The App this component was created for; inject works on the instance passed to it rather
     * than reading this field.
     */
    public final App app;

    /**
     * Order matters: super(app) runs AppGraph's constructor, which registers the shell, infra,
     * BLE, pairing, devices, account, data-location, fitness, My Clinic and backend sections
     * before this body runs, so those bindings are already in place when the start graph adds its
     * own.
     */
    public AppComponentImpl(App app, Object unused) {
        super(app);
        this.app = app;
        // Each start() call returns the one StartGraph kept under "start.graph", so these four
        // calls all act on a single instance rather than on four graphs.
        start().register();
        start().registerMain();
        start().registerDashboard();
        start().registerService();
        // The push-message graph gets this component and the same StartGraph; it is created with
        // new, not through single, so no other caller can fetch this instance from the graph's
        // kept objects.
        new PushMessageGraph(this, start()).register();
    }

    /** The start's part of the graph (App's fields, splash, onboarding). */
    public StartGraph start() {
        // single is synchronized, so two threads asking at once still get one StartGraph; the
        // lambda runs only on the first call, while the key has no stored value.
        return single("start.graph", () -> new StartGraph(this));
    }

    /** Builder that injection.Injector.InjectorFactoryBase.create turns into the component. */
    public static final class AppComponentBuilder extends injection.Injector.InjectorFactoryBase<App> {
        public App app;

        public AppComponentBuilder(Object unused) {
        }
    }

    /**
     * Order of steps: the dispatcher fields are set first, then the start graph fills App's other
     * fields, and needToInject is cleared last, so the flag reads false only once every field is
     * in.
     */
    @Override
    public void inject(App instance) {
        instance.dispatcher = dispatcher();
        // Same object as the line above: dispatcher() builds one DispatchingAndroidInjector on its
        // first call, and every later call, whatever its type argument, returns that instance cast
        // to the requested type.
        instance.activityDispatcher = this.<Activity>dispatcher();
        instance.serviceDispatcher = this.<Service>dispatcher();
        injectApp(instance);
        instance.needToInject = false;
    }

    @Override
    public void injectLogger(DataLoggingLoggerWrapper logger) {
        // The wrapper's logger is resolved once per process (lazy); an application created again
        // in the same process (tests) keeps the logger it was first given.
        if (logger.getInjectedLogger() == null) {
            logger.setInjectedLogger(start().dataLoggingLogger());
        }
    }

    /** Sets the fields of App (called once, before App.onCreate continues). */
    private void injectApp(App instance) {
        // Only the start graph sets App's other fields; inject calls this between setting the
        // dispatchers and clearing needToInject.
        start().injectApp(instance);
    }

    // ============================================================================================
    // The injector-factory providers of the generated graph (app/di/component/*Factory): each
    // names one slot; every slot hands out the graph's injector, which injects the instance
    // by its class.
    // ============================================================================================

    /** An injector factory of the graph: the injector of every registered class. */
    public abstract class InjectorSlot implements dagger.android.AndroidInjector.Factory<Object> {
        /**
         * The instance argument is not looked at: every slot returns the shared dispatcher, which
         * later chooses the injector registered with bind for the instance's exact class;
         * dagger-android's DispatchingAndroidInjector throws IllegalArgumentException when asked
         * to inject a class that was never bound.
         */
        @Override
        public dagger.android.AndroidInjector<Object> create(Object instance) {
            return dispatcher();
        }
    }
    /**
     * Being an inner class, each slot needs a live AppComponentImpl to be created (component.new
     * ActivityInjector()), and its create returns that component's dispatcher.
     */
    public final class ActivityInjector extends InjectorSlot {
        public ActivityInjector() {
        }
    }
    /**
     * Inside this component the simple name AppInjector refers to this slot, so the interface the
     * component implements is written fully qualified, as in the class header.
     */
    public final class AppInjector extends InjectorSlot {
        public AppInjector(Object unused) {
        }
    }
    public final class ConnectionStateProvider extends InjectorSlot {
        public ConnectionStateProvider(Object unused) {
        }
    }
    public final class DeviceSessionProvider extends InjectorSlot {
        public DeviceSessionProvider() {
        }
    }
    public final class DeviceStateInjector extends InjectorSlot {
        public DeviceStateInjector() {
        }
    }
    public final class EventSubcomponentBuilder extends InjectorSlot {
        public EventSubcomponentBuilder() {
        }
    }
    public final class HomeScreenProvider extends InjectorSlot {
        public HomeScreenProvider() {
        }
    }
    public final class LocalDataProvider extends InjectorSlot {
        public LocalDataProvider(Object unused) {
        }
    }
    public final class NotificationProvider extends InjectorSlot {
        public NotificationProvider(Object unused) {
        }
    }
    public final class PendingSessionProvider extends InjectorSlot {
        public PendingSessionProvider() {
        }
    }
    /**
     * Another ReminderInjector lives in MainSubcomponentImpl; the two are different types, told
     * apart by their enclosing class.
     */
    public final class ReminderInjector extends InjectorSlot {
        public ReminderInjector() {
        }
    }
    public final class ResultSubcomponentBuilder extends InjectorSlot {
        public ResultSubcomponentBuilder() {
        }
    }
    public final class RouteProvider extends InjectorSlot {
        public RouteProvider() {
        }
    }
    public final class SessionInjector extends InjectorSlot {
        public SessionInjector() {
        }
    }
    public final class SessionProvider extends InjectorSlot {
        public SessionProvider() {
        }
    }
    public final class SettingsEventsInjector extends InjectorSlot {
        public SettingsEventsInjector() {
        }
    }
    public final class TaskSubcomponentBuilder extends InjectorSlot {
        public TaskSubcomponentBuilder() {
        }
    }
    public final class ViewSubcomponentBuilder extends InjectorSlot {
        public ViewSubcomponentBuilder() {
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class MainSubcomponentImpl {
        /**
         * Slots of a holder are inner classes of an inner class, so creating one takes a holder
         * instance, which in turn takes a component: component.new MainSubcomponentImpl().new
         * ActivityProvider().
         */
        public final class ActivityProvider extends InjectorSlot {
            public ActivityProvider() {
            }
        }
        public final class ApplicationProvider extends InjectorSlot {
            public ApplicationProvider() {
            }
        }
        public final class ConnectionSessionProvider extends InjectorSlot {
            public ConnectionSessionProvider() {
            }
        }
        public final class EventSourceProvider extends InjectorSlot {
            public EventSourceProvider() {
            }
        }
        public final class FeatureInjector extends InjectorSlot {
            public FeatureInjector(Object unused) {
            }
        }
        public final class GatewayInjector extends InjectorSlot {
            public GatewayInjector(Object unused) {
            }
        }
        public final class ReminderInjector extends InjectorSlot {
            public ReminderInjector() {
            }
        }
        public final class ScreenProvider extends InjectorSlot {
            public ScreenProvider() {
            }
        }
        public final class SettingsSessionProvider extends InjectorSlot {
            public SettingsSessionProvider() {
            }
        }
        public final class StatusProvider extends InjectorSlot {
            public StatusProvider() {
            }
        }
        public final class TimerInjector extends InjectorSlot {
            public TimerInjector() {
            }
        }
        public final class TimerScreenInjector extends InjectorSlot {
            public TimerScreenInjector() {
            }
        }
        public final class YieldProvider extends InjectorSlot {
            public YieldProvider() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class AlertComponent {
        public final class AdapterSubcomponentBuilder extends InjectorSlot {
            public AdapterSubcomponentBuilder() {
            }
        }
        public final class AlertComponentSubcomponentBuilder extends InjectorSlot {
            public AlertComponentSubcomponentBuilder() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class DataLocationActivitySubcomponent {
        /**
         * The data-location activity and its fragments get their injectors from
         * DataLocationGraph.register, which calls bind once per class; these slots only expose the
         * shared dispatcher that looks those bindings up.
         */
        public final class AlertDialogInjector extends InjectorSlot {
            public AlertDialogInjector() {
            }
        }
        public final class ProgramInjector extends InjectorSlot {
            public ProgramInjector() {
            }
        }
        public final class SettingsScreenInjector extends InjectorSlot {
            public SettingsScreenInjector() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class ProgramComponent {
        public final class AlertSubcomponentBuilder extends InjectorSlot {
            public AlertSubcomponentBuilder() {
            }
        }
        public final class GroupSubcomponentBuilder extends InjectorSlot {
            public GroupSubcomponentBuilder() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class ActivityModule {
        /**
         * Shares its simple name with the component-level ActivityInjector slot; within
         * ActivityModule the name means this one, elsewhere in the component it means the outer
         * slot.
         */
        public final class ActivityInjector extends InjectorSlot {
            public ActivityInjector() {
            }
        }
        public final class ChannelProvider extends InjectorSlot {
            public ChannelProvider(Object unused) {
            }
        }
        public final class ClientProvider extends InjectorSlot {
            public ClientProvider(Object unused) {
            }
        }
        public final class DeviceCacheProvider extends InjectorSlot {
            public DeviceCacheProvider(Object unused) {
            }
        }
        public final class DeviceListProvider extends InjectorSlot {
            public DeviceListProvider(Object unused) {
            }
        }
        public final class ItemSubcomponentBuilder extends InjectorSlot {
            public ItemSubcomponentBuilder() {
            }
        }
        public final class LogInjector extends InjectorSlot {
            public LogInjector() {
            }
        }
        public final class ObserverSubcomponentBuilder extends InjectorSlot {
            public ObserverSubcomponentBuilder() {
            }
        }
        public final class OptionSubcomponentBuilder extends InjectorSlot {
            public OptionSubcomponentBuilder() {
            }
        }
        /**
         * ProgramInjector is also declared in DataLocationActivitySubcomponent; both compile
         * because each is qualified by its holder, and both return the same dispatcher.
         */
        public final class ProgramInjector extends InjectorSlot {
            public ProgramInjector() {
            }
        }
        public final class QuerySubcomponentBuilder extends InjectorSlot {
            public QuerySubcomponentBuilder() {
            }
        }
        public final class TimerProvider extends InjectorSlot {
            public TimerProvider(Object unused) {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class ServiceModule {
        public final class NetworkProvider extends InjectorSlot {
            public NetworkProvider(Object unused) {
            }
        }
        public final class ServiceInjector extends InjectorSlot {
            public ServiceInjector() {
            }
        }
        /**
         * Same simple name as the component-level SessionProvider; from outside this holder it is
         * referred to as ServiceModule.SessionProvider.
         */
        public final class SessionProvider extends InjectorSlot {
            public SessionProvider(Object unused) {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class OnboardingActivitySubcomponent {
        public final class CommandProvider extends InjectorSlot {
            public CommandProvider() {
            }
        }
        public final class DeviceEventProvider extends InjectorSlot {
            public DeviceEventProvider() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class FragmentModule {
        public final class ControllerProvider extends InjectorSlot {
            public ControllerProvider(Object unused) {
            }
        }
        public final class FragmentInjector extends InjectorSlot {
            public FragmentInjector() {
            }
        }
        public final class ManagerProvider extends InjectorSlot {
            public ManagerProvider(Object unused) {
            }
        }
        /**
         * NotificationInjector also appears in QuestionnaireComponent; the two are distinct nested
         * types with identical behaviour.
         */
        public final class NotificationInjector extends InjectorSlot {
            public NotificationInjector() {
            }
        }
        public final class ProfileInjector extends InjectorSlot {
            public ProfileInjector() {
            }
        }
        public final class ReceiverProvider extends InjectorSlot {
            public ReceiverProvider(Object unused) {
            }
        }
        public final class ScanProvider extends InjectorSlot {
            public ScanProvider(Object unused) {
            }
        }
        public final class ServiceProvider extends InjectorSlot {
            public ServiceProvider(Object unused) {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class QuestionnaireComponent {
        public final class FavouritesInjector extends InjectorSlot {
            public FavouritesInjector() {
            }
        }
        public final class FavouritesScreenInjector extends InjectorSlot {
            public FavouritesScreenInjector() {
            }
        }
        public final class NotificationInjector extends InjectorSlot {
            public NotificationInjector() {
            }
        }
    }

    /** Holder of injector-factory slots of one part of the graph. */
    public final class ViewModule {
        /**
         * Adding a slot means only declaring another InjectorSlot subclass, while the class it is
         * meant to inject still has to be registered with bind in one of the graph's sections.
         */
        public final class HistoryInjector extends InjectorSlot {
            public HistoryInjector() {
            }
        }
        public final class ViewInjector extends InjectorSlot {
            public ViewInjector() {
            }
        }
    }
}
