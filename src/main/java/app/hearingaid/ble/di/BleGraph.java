package app.hearingaid.ble.di;

import android.content.Context;

import app.bluetooth.BluetoothStateMonitor;
import app.bluetooth.BluetoothStateRepository;
import app.bluetooth.RealBluetoothStateRepository;
import app.connection.profile.HearingAidProfile;
import app.di.component.AppGraph;
import app.hearing.ble.support.notify.StatusNotifier;
import app.hearing.control.HearingAidServiceConnector;
import app.hearing.control.Placeholder;
import app.hearing.control.VolumeActionReceiver;
import app.hearingaid.DemoHearingAid;
import app.hearingaid.DemoHearingAidSetup;
import app.hearingaid.control.ApplicationModeController;
import app.hearingaid.events.HearingAidEventBridge;
import app.lorranor.setup.VendorBrandTable;
import app.pairing3.HearingAidController;
import app.pairing3.LocationFinder;
import app.pairing3.ProgramEntry;
import app.scheduling.SchedulersProvider;
import app.scheduling.SchedulersProviderImpl;
import c.i.a.a.prefs.LocationPrefs;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;
import com.weldefen.remotecontrol.R;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The hearing-aid BLE part of the dependency graph (the "ble" section of AppGraph): the event
 * bridge (router), the manager, the service connector and what the BLE service is injected with.
 * Every object is kept once (AppGraph.single, keys "ble.*").
 */
public final class BleGraph {
    private final AppGraph graph;

    public BleGraph(AppGraph graph) {
        this.graph = graph;
    }

    private Context context() {
        return graph.context();
    }

    /** Registers the injection of the BLE service. */
    public void register() {
        graph.bind(HearingAidManagerService.class, this::inject);
    }

    /**
     * Injects the BLE service with what this part of the graph makes. The start's part of the graph
     * adds what names its activities (notificationConfiguration, foregroundNotifier), the
     * WorkManager it initialises, appFinishContract and notificationLogger: it binds the service
     * again with an injector that calls this first.
     */
    public void inject(HearingAidManagerService service) {
        service.hearingAidManager = hearingAidController();
        service.settingsStore = locationPrefs();
        service.bluetoothStateRepository = bluetoothStateRepository();
        service.stoppable = hearingAidServiceConnector();
        service.notificationBroadcastReceiver = new VolumeActionReceiver();
    }

    public SchedulersProvider schedulers() {
        return graph.single("ble.schedulers", SchedulersProviderImpl::new);
    }

    /** Stored hearing-aid addresses and last locations (preferences "ble_data"). */
    public LocationPrefs locationPrefs() {
        return graph.single("ble.locationPrefs", () -> new LocationPrefs(context().getSharedPreferences("ble_data", 0)));
    }

    /** The router of hearing-aid events (the devices' listener, the app's event streams). */
    public HearingAidEventBridge hearingAidEventBridge() {
        return graph.single("ble.router", () -> new HearingAidEventBridge(schedulers()));
    }

    /** The supported brands and the demo hearing aid with its programs. */
    public HearingAidProfile vendorConfiguration() {
        return graph.single("ble.vendorConfiguration", () -> {
            DemoHearingAidSetup demo = new DemoHearingAidSetup(context());
            DemoHearingAid demoHearingAid = demo.demoHearingAid;
            ConcurrentHashMap<Integer, ProgramEntry> programs = new ConcurrentHashMap<>();
            for (ProgramEntry entry : demo.programs) {
                programs.put(entry.rank, entry);
            }
            return new HearingAidProfile(VendorBrandTable.vendorBrands, context().getString(R.string.app_name),
                    demoHearingAid.style, demoHearingAid.telecoil, demoHearingAid.userName, demoHearingAid.modelName, programs);
        });
    }

    public LocationFinder locationFinder() {
        return graph.single("ble.locationFinder", () ->
                new LocationFinder(locationPrefs(), context(), hearingAidEventBridge()));

    }

    /** The hearing-aid manager (scan, pairing, connections, commands). */
    public HearingAidController hearingAidController() {
        return graph.single("ble.manager", () -> new HearingAidController(locationPrefs(), context(),
                vendorConfiguration(), hearingAidEventBridge(), locationFinder(), hearingAidEventBridge(),
                hearingAidEventBridge(), StatusNotifier.NO_OP, false));
    }

    /** Starts and binds the BLE service; the source of the running service for the repositories. */
    public HearingAidServiceConnector hearingAidServiceConnector() {
        return graph.single("ble.serviceConnector", () ->
                new HearingAidServiceConnector(hearingAidEventBridge(), context()));
    }

    /** The app's view of the hearing aids (connection, programs, volume, pairing) over the running service. */
    public BleServiceRepository bleServiceRepository() {
        return graph.single("ble.repository", () -> new BleServiceRepository(hearingAidEventBridge(), new Placeholder(),
                hearingAidServiceConnector(), schedulers()));
    }

    /** Switches between no hearing aids, real ones over BLE and the demo pair. */
    public ApplicationModeController applicationModeController() {
        return graph.single("ble.applicationModeController", () ->
                new ApplicationModeController(hearingAidEventBridge(), bleServiceRepository()));
    }

    public BluetoothStateRepository bluetoothStateRepository() {
        return graph.single("ble.bluetoothState", () ->
                new RealBluetoothStateRepository(context(), new BluetoothStateMonitor(context())));
    }
}
