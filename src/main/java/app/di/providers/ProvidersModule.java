/*
 * Static construction recipes for the app's object graph; the abstract class has only static
 * methods, and several of them are called by the Factory classes in this package. Each method that
 * takes parameters first passes every argument to g.d along with its parameter name. It then
 * builds a new object with new, so this class caches and shares nothing. Result types chain into
 * other methods: MainActivityNavigator is a parameter of three methods here, HearingAidPairStreams
 * feeds provideHearingAidConnectionModel, and ConnectionStateObserver feeds
 * provideConnectedNorveRoConfigurationModel and provideMainPresenter.
 */
package app.di.providers;

import app.hearing.control.HearingAidServiceSource;
import c.a.a.a.a.connection.HearingAidConnectionProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainPresenter;
import app.scheduling.SchedulersProvider;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;
import app.main.navigation.MainActivityNavigator;
import app.main.navigation.MainDependencies;
import app.main.navigation.MainPagerAdapter;
import app.hearing.connection.ConnectionDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.config.ApplicationSettingsModel;
import app.hearingaid.control.BleConnectionModel;
import app.hearingaid.control.ApplicationModeController;
import app.hearing.bonding.BondingDependencies;
import app.norvero.pair.HearingAidPairStreams;
import app.norvero.data.NorveRoDataRepository;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.volume.control.SuspensionModeProvider;
import app.volume.control.VolumeControl;
import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.lorranor.permissions.LocationPermissionManager;
import app.lorranor.permissions.PermissionRequester;
import app.ui.ActivityResultDispatcher;
import app.preferences.IftttPreferences;
import app.welrafen.WelraFenCoordinator;
import app.welrafen.WelraFenMessagesProvider;
import app.mode.AppModeProvider;
import alviro.usecase.FitnessDependencies;
import app.startup.StartupTasks;
import app.htmlviewer.HtmlViewerFragmentBase;
import g0.j.b.g;

public abstract class ProvidersModule {
    /**
     * Builds MainDependencies from the navigator and the two app-link collaborators, keeping the
     * parameter order for the constructor.
     */
    public static MainDependencies provideMainAppLinkHub(final MainActivityNavigator mainActivityNavigator, final AppLinkProvider appLinkProvider, final AppLinkResetter appLinkTerminator) {
        g.d(mainActivityNavigator, "mainActivityNavigator");
        g.d(appLinkProvider, "appLinkProvider");
        g.d(appLinkTerminator, "appLinkTerminator");
        return new MainDependencies(mainActivityNavigator, appLinkProvider, appLinkTerminator);
    }

    /**
     * Creates a HearingAidConnectionProvider from the BLE service repository and the schedulers;
     * CapabilityControllerFactory calls this.
     */
    public static HearingAidConnectionProvider provideCapabilityController(final BleServiceRepository bleServiceRepository, final SchedulersProvider schedulersProvider) {
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        return new HearingAidConnectionProvider(bleServiceRepository, schedulersProvider);
    }

    /**
     * Combines the connection observer, the BLE repository and the capability repository into
     * ConnectionDependencies; the observer's type is what provideHearingAidConnectionModel
     * returns.
     */
    public static ConnectionDependencies provideConnectedNorveRoConfigurationModel(final ConnectionStateObserver hearingAidConnectionModel, final BleServiceRepository bleServiceRepository, final RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        g.d(hearingAidConnectionModel, "hearingAidConnectionModel");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        return new ConnectionDependencies(hearingAidConnectionModel, bleServiceRepository, remoteControlCapabilityRepository);
    }

    /**
     * Wraps the main activity in a PermissionRequester. RequestPermissionHelperFactory calls this,
     * and the result type is also an input of providePermissionsHelper.
     */
    public static PermissionRequester provideRequestPermissionHelper(final MainActivity activity) {
        g.d(activity, "activity");
        return new PermissionRequester(activity);
    }

    /**
     * Builds the ConnectionStateObserver from HearingAidPairStreams, the BLE repository and the
     * schedulers, in the same order as the parameters.
     */
    public static ConnectionStateObserver provideHearingAidConnectionModel(final HearingAidPairStreams detailsModel, final BleServiceRepository bleServiceRepository, final SchedulersProvider schedulersProvider) {
        g.d(detailsModel, "detailsModel");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        return new ConnectionStateObserver(detailsModel, bleServiceRepository, schedulersProvider);
    }

    /**
     * The parameters arrive schedulers-first, but VolumeControl's constructor takes the
     * StreamingStateCoordinator first, so the order is swapped here. SettingsRepositoryFactory
     * supplies the arguments in parameter order.
     */
    public static VolumeControl provideSettingsRepositoryModel(final SchedulersProvider schedulersProvider, final StreamingStateCoordinator repository) {
        g.d(schedulersProvider, "schedulersProvider");
        g.d(repository, "repository");
        return new VolumeControl(repository, schedulersProvider);
    }

    /**
     * Builds HearingAidPairStreams from four sources: the hearing-aid service source, the BLE
     * repository, the NorveRo data repository and the schedulers. All four go through g.d one
     * after another before the constructor runs.
     */
    public static HearingAidPairStreams provideHearingAidDetailsModel(
            final HearingAidServiceSource hearingAidManagerServiceProvider,
            final BleServiceRepository bleServiceRepository,
            final NorveRoDataRepository norveRoDataRepository,
            final SchedulersProvider schedulersProvider) {
        g.d(hearingAidManagerServiceProvider, "hearingAidManagerServiceProvider");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(norveRoDataRepository, "norveRoDataRepository");
        g.d(schedulersProvider, "schedulersProvider");
        return new HearingAidPairStreams(
                hearingAidManagerServiceProvider,
                bleServiceRepository,
                norveRoDataRepository,
                schedulersProvider
        );
    }

    /**
     * Takes no inputs and returns a new HtmlViewerFragmentBase on every call; with nothing to
     * pass, it makes no g.d calls.
     */
    public static HtmlViewerFragmentBase provideNorveRoRecorder() {
        return new HtmlViewerFragmentBase();
    }

    /**
     * Returns BondingDependencies built from the BLE repository and the schedulers, passed in the
     * order received.
     */
    public static BondingDependencies provideRemoteControlModel(final BleServiceRepository bleServiceRepository, final SchedulersProvider schedulersProvider) {
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        return new BondingDependencies(bleServiceRepository, schedulersProvider);
    }

    /**
     * Gathers five collaborators into StartupTasks: the data repository, the BLE repository, the
     * application-mode controller, the fitness dependencies and the WelraFen coordinator. Each
     * goes to g.d and then to the constructor in parameter order.
     */
    public static StartupTasks provideNorveRoResetModel(
            final NorveRoDataRepository norveRoDataRepository,
            final BleServiceRepository bleServiceRepository,
            final ApplicationModeController applicationModeModel,
            final FitnessDependencies fitnessClearCacheModel,
            final WelraFenCoordinator welraFenCacheClearModel) {
        g.d(norveRoDataRepository, "norveRoDataRepository");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(applicationModeModel, "applicationModeModel");
        g.d(fitnessClearCacheModel, "fitnessClearCacheModel");
        g.d(welraFenCacheClearModel, "welraFenCacheClearModel");
        return new StartupTasks(
                norveRoDataRepository,
                bleServiceRepository,
                applicationModeModel,
                fitnessClearCacheModel,
                welraFenCacheClearModel
        );
    }

    /**
     * Wraps the activity in a new MainActivityNavigator. MainActivityNavigatorFactory calls this,
     * and the navigator type is a parameter of provideMainAppLinkHub, provideMainActivityHub and
     * provideMainPresenter.
     */
    public static MainActivityNavigator provideMainActivityNavigator(final MainActivity activity) {
        g.d(activity, "activity");
        return new MainActivityNavigator(activity);
    }

    /**
     * Builds the MainPagerAdapter from the activity and its navigator; MainActivityHubFactory
     * supplies both.
     */
    public static MainPagerAdapter provideMainActivityHub(
            final MainActivity activity,
            final MainActivityNavigator mainActivityNavigator) {
        g.d(activity, "activity");
        g.d(mainActivityNavigator, "mainActivityNavigator");
        return new MainPagerAdapter(
                activity,
                mainActivityNavigator
        );
    }

    /**
     * Has the most inputs of any recipe here: eleven, each sent to g.d with its own name in
     * declaration order. They are then forwarded unchanged and in the same order to the
     * MainPresenter constructor. Adding a dependency means updating this signature, the
     * constructor call and MainPresenterFactory together.
     */
    public static MainPresenter provideMainPresenter(
            final MainActivity view,
            final ConnectionStateObserver connectionModel,
            final ConnectionDependencies connectedNorveRoConfigurationModel,
            final AppModeProvider applicationModeProvider,
            final MainActivityNavigator mainActivityNavigator,
            final ApplicationSettingsModel applicationSettingsModel,
            final BondingDependencies norveRoBondingModel,
            final StartupTasks norveRoResetModel,
            final MainDependencies mainAppLinkHub,
            final WelraFenMessagesProvider welraFenMessagesProvider,
            final SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(connectionModel, "connectionModel");
        g.d(connectedNorveRoConfigurationModel, "connectedNorveRoConfigurationModel");
        g.d(applicationModeProvider, "applicationModeProvider");
        g.d(mainActivityNavigator, "mainActivityNavigator");
        g.d(applicationSettingsModel, "applicationSettingsModel");
        g.d(norveRoBondingModel, "norveRoBondingModel");
        g.d(norveRoResetModel, "norveRoResetModel");
        g.d(mainAppLinkHub, "mainAppLinkHub");
        g.d(welraFenMessagesProvider, "welraFenMessagesProvider");
        g.d(schedulersProvider, "schedulersProvider");
        return new MainPresenter(
                view,
                connectionModel,
                connectedNorveRoConfigurationModel,
                applicationModeProvider,
                mainActivityNavigator,
                applicationSettingsModel,
                norveRoBondingModel,
                norveRoResetModel,
                mainAppLinkHub,
                welraFenMessagesProvider,
                schedulersProvider
        );
    }

    /**
     * The parameters arrive schedulers-first, but BleConnectionModel takes the BLE repository
     * first, so the swap happens here.
     */
    public static BleConnectionModel provideBleConnection(final SchedulersProvider schedulersProvider, final BleServiceRepository bleServiceRepository) {
        g.d(schedulersProvider, "schedulersProvider");
        g.d(bleServiceRepository, "bleServiceRepository");
        return new BleConnectionModel(bleServiceRepository, schedulersProvider);
    }

    /**
     * Builds a LocationStateController from the Bluetooth state repository, the location
     * permission manager and the schedulers, all in parameter order.
     */
    public static LocationStateController provideBluetoothState(final BluetoothStateRepository bluetoothStateRepository, final LocationPermissionManager permissionsRepository, final SchedulersProvider schedulersProvider) {
        g.d(bluetoothStateRepository, "bluetoothStateRepository");
        g.d(permissionsRepository, "permissionsRepository");
        g.d(schedulersProvider, "schedulersProvider");
        return new LocationStateController(bluetoothStateRepository, permissionsRepository, schedulersProvider);
    }

    /**
     * Builds the LocationPermissionManager from the activity, the result dispatcher, the IFTTT
     * preferences and a PermissionRequester; PermissionsHelperFactory supplies all four in this
     * order.
     */
    public static LocationPermissionManager providePermissionsHelper(final MainActivity activity, final ActivityResultDispatcher activityResultsHandler, final IftttPreferences dataRepository, final PermissionRequester requestPermissionHelper) {
        g.d(activity, "activity");
        g.d(activityResultsHandler, "activityResultsHandler");
        g.d(dataRepository, "dataRepository");
        g.d(requestPermissionHelper, "requestPermissionHelper");
        return new LocationPermissionManager(activity, activityResultsHandler, dataRepository, requestPermissionHelper);
    }

    /**
     * Same reorder as provideSettingsRepositoryModel: the coordinator goes first into the
     * SuspensionModeProvider constructor, although the schedulers parameter comes first here.
     */
    public static SuspensionModeProvider provideDataRepository(final SchedulersProvider schedulersProvider, final StreamingStateCoordinator repository) {
        g.d(schedulersProvider, "schedulersProvider");
        g.d(repository, "repository");
        return new SuspensionModeProvider(repository, schedulersProvider);
    }

    /**
     * Has no inputs and so no g.d calls; it returns a new ActivityResultDispatcher each time it is
     * called.
     */
    public static ActivityResultDispatcher provideActivityResultsHandler() {
        return new ActivityResultDispatcher();
    }
}
