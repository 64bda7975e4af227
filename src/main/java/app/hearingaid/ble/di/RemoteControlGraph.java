package app.hearingaid.ble.di;

import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.hearingaid.control.VolumeControl;
import app.lorranor.permissions.LocationPermissionManager;
import app.lorranor.permissions.PermissionRequester;
import app.location.state.LocationStateController;
import app.overlay.DataLocationTransferNavigator;
import app.overlay.OverlayTabsController;
import app.overlay.ProgramViewHolderFactory;
import app.overlay.ProgramsPresenter;
import app.overlay.WaitingForConnectionViewHolder;
import app.pairing2.BleServiceHolder;
import app.remotecontrol.remotemic.di.DesynchronizationModelFactory;
import app.remotecontrol.remotemic.di.OverlayVolumePresenterFactory;
import app.remotecontrol.remotemic.di.ProgramVolumePresenterFactory;
import app.remotecontrol.remotemic.di.RemoteMicPresenterFactory;
import app.remotecontrol.remotemic.di.WaitingIndicatorPresenterFactory;
import app.scheduling.SchedulersProvider;
import app.ui.ActivityResultDispatcher;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The remote-control tab's objects (the programs presenter, the tab controller of the program
 * pages and the factory of the program pages with their volume presenters), made for one
 * RemoteControlFragment from the graph's shared objects (BLE repository, connection, settings).
 */
public final class RemoteControlGraph {
    private final AppGraph g;
    private final StartGraph start;

    public RemoteControlGraph(AppGraph graph, StartGraph start) {
        this.g = graph;
        this.start = start;
    }

    private SchedulersProvider schedulers() {
        return g.schedulers();
    }

    private BleServiceRepository bleServiceRepository() {
        return g.ble().bleServiceRepository();
    }

    /**
     * The result dispatcher of an activity that shows the tabs, one per activity: the main screen forwards its
     * permission and activity results to it, the tabs' location-permission managers get them from it.
     */
    public ActivityResultDispatcher activityResultsHandler(android.app.Activity activity) {
        Map<android.app.Activity, ActivityResultDispatcher> handlers = g.single("ble.activityResultsHandlers", WeakHashMap::new);
        synchronized (handlers) {
            return handlers.computeIfAbsent(activity, key -> new ActivityResultDispatcher());
        }
    }

    /** The programs of the aids (current, available, change), one for the app. */
    public ProgramsModel programsModel() {
        return g.single("ble.programsModel", () -> new ProgramsModel(bleServiceRepository(), schedulers()));
    }

    /** The main volume of the aids (per side, mute, ranges), one for the app. */
    public VolumeControl volumeControl() {
        return g.single("ble.volumeControl", () -> new VolumeControl(bleServiceRepository(), schedulers()));
    }

    /** The aids' streaming state, streamed-sound volume and mute (bridge events + service), one for the app. */
    public app.hearingaid.ble.stream.StreamingStateCoordinator streamingStateCoordinator() {
        return g.single("ble.streamingStateCoordinator", () -> new app.hearingaid.ble.stream.StreamingStateCoordinator(
                g.ble().hearingAidEventBridge(), g.ble().hearingAidServiceConnector(), bleServiceRepository(), schedulers()));
    }

    /** The streamed-sound volume of the aids (remote microphone, TV: per side, mute, ranges), one for the app. */
    public app.volume.control.VolumeControl streamingVolumeControl() {
        return g.single("ble.streamingVolumeControl",
                () -> new app.volume.control.VolumeControl(streamingStateCoordinator(), schedulers()));
    }

    /** Whether the streamed-sound volume can be used now (READY while the aids stream), per side or both. */
    public app.volume.control.SuspensionModeProvider suspensionModeProvider() {
        return g.single("ble.suspensionModeProvider",
                () -> new app.volume.control.SuspensionModeProvider(streamingStateCoordinator(), schedulers()));
    }

    /** Whether the volume controls of the two sides are combined (kept in the user's settings). */
    public SplitCombinedStateModel splitCombinedStateModel() {
        return g.single("ble.splitCombinedStateModel",
                () -> new SplitCombinedStateModel(start.iftttPreferences(), schedulers()));
    }

    public ConnectionStateObserver connectionModel() {
        return new ConnectionStateObserver(
                new app.norvero.pair.HearingAidPairStreams(g.ble().hearingAidServiceConnector(), bleServiceRepository(),
                        start.norveRoDataRepository(), schedulers()),
                bleServiceRepository(), schedulers());
    }

    /** The data-location migration check of the signed-in user (country suggestion). */
    public datalocation.interactor.SuggestionDependencies migrationModel() {
        return g.single("ble.migrationModel", () -> {
            app.godzilla.di.AnalyticsUploadGraph a = g.analytics();
            return new datalocation.interactor.SuggestionDependencies(g.userStateRepository(), a.countryResolver,
                    new app.datalocation.CountrySuggester(g.userStateRepository(), start.localeCountryResolver(),
                            g.dataLocation().settingsRepository()),
                    schedulers());
        });
    }

    /**
     * The check that the consent service (host from the consent capability) is alive before a
     * migration is started.
     */
    public datalocation.interactor.ServicesAvailabilityChecker servicesAvailabilityChecker() {
        return g.single("ble.servicesAvailabilityChecker", () -> {
            app.network.BaseUrlInterceptor host = new app.network.BaseUrlInterceptor();
            // a placeholder base URL: the gateway's interceptor puts in the consent service's host
            app.network.state.HealthCheckApi healthCheckApi = new retrofit2.Retrofit.Builder()
                    .baseUrl("https://thishosturlmustbereplaced/")
                    .client(new okhttp3.OkHttpClient.Builder().addInterceptor(host).build())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(start.gson()))
                    .build()
                    .create(app.network.state.HealthCheckApi.class);
            return new datalocation.interactor.ServicesAvailabilityChecker(
                    new app.network.state.ConsentServiceGateway(healthCheckApi, start.consentCapabilityRepository(), host),
                    schedulers());
        });
    }

    /** Whether the phone streams to the aids over ASHA (Android's hearing-aid profile). */
    public app.asha.availability.AshaAvailabilityRepository ashaAvailabilityRepository() {
        return g.single("ble.ashaAvailabilityRepository", () -> new app.asha.availability.AshaAvailabilityRepository(
                bleServiceRepository(), g.ble().hearingAidServiceConnector()));
    }

    /** The streaming equalizer's state (shown active on the program page's equalizer button). */
    public app.equalizer.presentation.StreamingEqualizerInteractor streamingEqualizerInteractor() {
        return g.single("ble.streamingEqualizerInteractor", () -> new app.equalizer.presentation.StreamingEqualizerInteractor(
                ashaAvailabilityRepository(), new app.state.StateHolder(), bleServiceRepository(),
                streamingStateCoordinator(), schedulers()));
    }

    /**
     * Registers the injection of the remote-control tab, the streaming-equalizer sheet that its
     * equalizer button opens, the sheet's instruction screen and the hearing-aid tab.
     */
    public void register() {
        g.bind(RemoteControlFragment.class, this::inject);
        g.bind(com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerFragment.class, fragment ->
                fragment.setPresenter(new com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerPresenter(fragment,
                        streamingEqualizerInteractor(), new app.asha.availability.AshaAvailabilityController(ashaAvailabilityRepository()),
                        new c.a.streaming.equalizer.ui.EqualizerNavigator(fragment.requireActivity()), schedulers())));
        g.bind(com.ixtatix.streaming.presentation.equalizer.instruction.view.StreamingEqualizerInstructionActivity.class, activity ->
                activity.presenter = new app.fitness.model.FitnessConfigDefaults());
        g.bind(com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment.class, this::inject);
        g.bind(com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment.class, this::inject);
        g.bind(com.ixtatix.remotecontrol.presentation.hearingAid.TroubleshootingFragment.class, fragment ->
                fragment.presenter = app.hearingaid.injection.TroubleshootingModule.provideTroubleshootingPresenter(
                        app.hearingaid.injection.TroubleshootingModule.provideTroubleshootingNavigator(
                                (com.ixtatix.remotecontrol.presentation.main.MainActivity) fragment.requireActivity()),
                        new app.startup.StartupTasks(start.norveRoDataRepository(), bleServiceRepository(),
                                g.ble().applicationModeController(), start.fitnessDependencies(), start.welraFenCoordinator()),
                        schedulers()));
        g.bind(com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment.class, fragment ->
                fragment.presenter = new app.hearingaid.details.HearingAidDetailsController(fragment,
                        new app.norvero.pair.HearingAidPairStreams(g.ble().hearingAidServiceConnector(), bleServiceRepository(),
                                start.norveRoDataRepository(), schedulers()), schedulers()));
    }

    /**
     * Sets the hearing-aid tab's presenter (pair name, side(s), model and style per side, battery
     * per side with the low-battery warning), its layout holder and the Play-services check of the
     * find-my entry.
     */
    public void inject(com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment fragment) {
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        android.content.Context context = g.context();
        fragment.presenter = new app.hearingaid.details.HearingAidDetailsPresenter(fragment,
                new app.norvero.pair.HearingAidPairStreams(g.ble().hearingAidServiceConnector(), bleServiceRepository(),
                        start.norveRoDataRepository(), schedulers()),
                new app.battery.notifications.BatteryNotificationSettings(start.batteryNotificationSource(),
                        new app.systeminfo.data.NotificationStatus(context, g.buildConfig(),
                                androidx.core.app.NotificationManagerCompat.from(context)),
                        schedulers(), start.iftttPreferences()),
                connectionModel(),
                new LocationStateController(g.ble().bluetoothStateRepository(),
                        new LocationPermissionManager(activity, activityResultsHandler(activity), start.iftttPreferences(),
                                new PermissionRequester(activity)),
                        schedulers()),
                new app.hearingaid.details.HearingAidDetailsNavigator(fragment), schedulers());
        fragment.hearingAidLayoutConfiguration = new app.hearingaid.details.HearingAidFragmentHolder(fragment);
        fragment.zenleLixProvider = start.availabilityChecker();
    }

    /**
     * Sets the find-my-hearing-aids screen's presenter: location permission and services, each
     * side's connection, signal strength and last known location, the network for the map.
     */
    public void inject(com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment fragment) {
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        android.content.Context context = g.context();
        // the screen's own Dagger module (app.di.norvero) makes the presenter, navigator and GPS state
        fragment.presenter = app.di.norvero.NorveRoModule.providePresenter(fragment,
                new c.a.a.a.a.connection.HearingAidConnectionProvider(bleServiceRepository(), schedulers()),
                new LocationStateController(g.ble().bluetoothStateRepository(),
                        new LocationPermissionManager(activity, activityResultsHandler(activity), start.iftttPreferences(),
                                new PermissionRequester(activity)),
                        schedulers()),
                connectionModel(),
                app.di.norvero.NorveRoModule.provideGpsStateRepository(context,
                        app.di.norvero.NorveRoModule.provideGpsChangeReceiver(context)),
                g.networkStatusGate(),
                app.di.norvero.NorveRoModule.provideNavigator(fragment), schedulers());
    }

    /** Sets the fragment's presenter, tab controller and program-page factory. */
    public void inject(RemoteControlFragment fragment) {
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        ConnectionStateObserver connection = connectionModel();
        DesyncDependencies desync = new DesyncDependencies(volumeControl(), new BleServiceHolder(bleServiceRepository()), schedulers());
        LocationStateController permissionModel = new LocationStateController(g.ble().bluetoothStateRepository(),
                new LocationPermissionManager(activity, activityResultsHandler(activity), start.iftttPreferences(),
                        new PermissionRequester(activity)),
                schedulers());
        fragment.presenter = new ProgramsPresenter(fragment, programsModel(), connection, desync, splitCombinedStateModel(),
                permissionModel, migrationModel(), servicesAvailabilityChecker(),
                new DataLocationTransferNavigator(activity), schedulers());
        fragment.programTabLayoutPresenter = new OverlayTabsController(
                new app.volume.control.ConnectionDependencies(connection, schedulers()), schedulers());
        fragment.programViewFactory = new ProgramViewHolderFactory(
                () -> new WaitingForConnectionViewHolder(
                        new DisconnectedProgramVolumePresenter(connection, splitCombinedStateModel(), schedulers())),
                () -> new RegularProgramViewHolder(
                        new ProgramVolumePresenter(volumeControl(), connection, splitCombinedStateModel(), desync,
                                ProgramVolumeType.MAIN, schedulers()),
                        new app.overlay.BoosterPresenter(new app.welnelor.WelneLorConfig(
                                new com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository(bleServiceRepository(),
                                        g.ble().hearingAidEventBridge(), g.ble().hearingAidServiceConnector()),
                                bleServiceRepository(), schedulers()), schedulers()),
                        equalizerButtonPresenter(activity),
                        new app.common.view.DialogHolder()),
                () -> g.devices().tvPage(fragment, activity, this, connection, equalizerButtonPresenter(activity)),
                () -> remoteMicPage(fragment, activity, connection),
                () -> new app.lorranor.di.LorranorPageGraph(g).page(fragment, this));
    }

    /**
     * The remote-microphone program's page (the streamed-sound volume with its waiting indicator,
     * the streaming-equalizer button and the ASHA streaming info), made by the page's factories.
     */
    private app.view.contract.ViewHost remoteMicPage(RemoteControlFragment fragment, AppCompatActivity activity,
            ConnectionStateObserver connection) {
        f0.a.a<SchedulersProvider> schedulers = this::schedulers;
        f0.a.a<app.volume.control.VolumeControl> volume = this::streamingVolumeControl;
        f0.a.a<app.volume.control.SuspensionModeProvider> suspension = this::suspensionModeProvider;
        DesynchronizationModelFactory desync = new DesynchronizationModelFactory(volume,
                () -> new BleServiceHolder(bleServiceRepository()), schedulers);
        ProgramVolumePresenterFactory volumePresenter = new ProgramVolumePresenterFactory(volume, () -> connection,
                this::splitCombinedStateModel, () -> (DesyncDependencies) desync.get(), schedulers);
        OverlayVolumePresenterFactory overlay = new OverlayVolumePresenterFactory(() -> connection,
                () -> (ProgramVolumePresenter) volumePresenter.get(), suspension, schedulers);
        WaitingIndicatorPresenterFactory waiting = new WaitingIndicatorPresenterFactory(suspension, schedulers);
        return (app.view.contract.ViewHost) new RemoteMicPresenterFactory(() -> fragment,
                () -> (app.volume.VolumeControlPresenter) overlay.get(),
                () -> (c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter) waiting.get(),
                () -> equalizerButtonPresenter(activity),
                () -> new c.a.streaming.equalizer.AshaStreamingPresenter(streamingEqualizerInteractor(), schedulers())).get();
    }

    private c.a.streaming.equalizer.ui.EqualizerButtonPresenter equalizerButtonPresenter(AppCompatActivity activity) {
        return new c.a.streaming.equalizer.ui.EqualizerButtonPresenter(programsModel(),
                streamingEqualizerInteractor(), new c.a.streaming.equalizer.ui.EqualizerNavigator(activity), schedulers());
    }
}
