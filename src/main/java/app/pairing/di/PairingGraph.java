/*
 * Injects the pairing activity and its fragments, and owns the shared objects on the pairing side:
 * the pairing controller, the favourites database and the stored hearing-aid and user preferences.
 * Each of these is kept once through graph.single. Every pairing activity gets one
 * location-permission state, made on first request from that activity's result dispatcher and kept
 * in a weak map. This lets the list, permission and denied fragments of one activity share it.
 * register() also registers the tinnitus-sound sheet and the connection screens.
 */
package app.pairing.di;

import app.di.component.AppGraph;
import app.location.state.LocationStateController;
import app.lorranor.permissions.LocationPermissionManager;
import app.pairing.PairingController;
import app.pairing.connection.factory.NoConnectionModule;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.connection.NoConnectionFragment;
import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionFragment;
import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionFragment;

import java.util.Map;
import java.util.WeakHashMap;

import pairing.list.di.PairingModule;
import pairing.location.di.LocationDeniedModule;
import pairing.location.di.LocationPermissionModule;

/**
 * The pairing screens' part of the graph: the pairing activity (its base presenter and result
 * dispatcher) and its fragments, which share the activity's location-permission state.
 */
public final class PairingGraph {

    private final AppGraph graph;

    /** The permission state of each pairing activity (its fragments share it). */
    private final Map<PairingActivity, LocationStateController> permissionModels = new WeakHashMap<>();

    public PairingGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        // the tinnitus-sound advanced-options sheet of the remote control's tinnitus page
        new app.lorranor.di.LorranorPageGraph(graph).register();
        // permissionModel hands activity.activityResultsHandler to the permissions repository. A
        // model created before this binding ran would keep whatever that field held at that
        // moment.
        graph.bind(PairingActivity.class, activity -> {
            activity.presenter = app.pairing.di.PairingModule.provideNavigationState();
            activity.activityResultsHandler = app.pairing.di.PairingModule.provideActivityResultsHandler();
        });
        graph.bind(PairingListFragment.class, fragment -> {
            // Each fragment casts its host to PairingActivity, so injection fails with a
            // ClassCastException in any other host. Passing that activity to permissionModel is
            // what makes the fragments of one activity share a single permission state.
            PairingActivity activity = (PairingActivity) fragment.requireActivity();
            fragment.presenter = PairingModule.providePairingPresenter(fragment, pairingController(),
                    permissionModel(activity), PairingModule.providePairingNavigator(fragment, activity));
        });
        graph.bind(LocationPermissionFragment.class, fragment -> {
            PairingActivity activity = (PairingActivity) fragment.requireActivity();
            fragment.presenter = LocationPermissionModule.provideLocationPresenter(fragment, permissionModel(activity),
                    LocationPermissionModule.provideLocationNavigator(fragment, activity));
        });
        graph.bind(LocationDeniedPermissionFragment.class, fragment -> {
            PairingActivity activity = (PairingActivity) fragment.requireActivity();
            fragment.presenter = LocationDeniedModule.provideLocationDeniedPresenter(fragment, permissionModel(activity),
                    LocationDeniedModule.provideLocationDeniedNavigator(activity));
        });
        // The no-connection screen only needs the shared pairing controller and no permission
        // state.
        graph.bind(NoConnectionFragment.class, fragment -> fragment.presenter =
                NoConnectionModule.provideNoConnectionPresenter(pairingController(),
                        NoConnectionModule.provideNoConnectionNavigator(fragment)));
        // lorranorRepositories() builds new repositories on every injection, all over the one
        // cached database.
        graph.bind(com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewFragment.class,
                fragment -> fragment.presenter = app.lorranor.overview.di.LorranorOverviewModule.provideLorranorOverviewPresenter(
                        fragment, lorranorRepositories(), graph.schedulers()));
        // Receives this object rather than AppGraph, so the connection screens reach the same
        // pairingController() and permissionModel() instances.
        new PairingConnectionGraph(this).register();
    }

    /** The tinnitus-sound favourites database (Room, encrypted like the app's other databases); one per application. */
    public com.ixtatix.remotecontrol.repository.lorranor.FavouritesDatabase favouritesDatabase() {
        // One database per application, created with the app's encryption manager on first
        // request.
        return graph.single("pairing.favouritesDatabase", () -> app.di.component.DatabaseModule.provideFavouritesDatabase(
                graph.application, graph.encryptionManager()));
    }

    /** What the tinnitus-sound overview (settings) reads: the stored favourites of the stored pair's programs. */
    public app.lorranor.overview.LorranorRepositories lorranorRepositories() {
        // One DAO backs both the favourites adapter and the fetcher.
        app.rx.mapping.LorranorDao dao = app.di.component.DatabaseModule.provideFavouritesDao(favouritesDatabase());
        return new app.lorranor.overview.LorranorRepositories(app.di.component.DatabaseModule.provideFavouritesAdapter(dao),
                app.di.component.DatabaseModule.provideFavouritesFetcher(dao), norveRoDataRepository(),
                new app.lorranor.overview.LorranorFrequencyCalculator(), graph.schedulers());
    }

    public PairingController pairingController() {
        // Cached so that every pairing screen, including the connection screens, drives one
        // pairing state.
        return graph.single("pairing.pairingController", () -> app.pairing.di.PairingModule.providePairingModel(
                graph.ble().applicationModeController(), norveRoDataRepository(), graph.ble().bleServiceRepository(),
                graph.schedulers()));
    }

    /** The stored hearing-aid details (the same object as the start's, kept under the start's key). */
    public app.norvero.data.NorveRoDataRepository norveRoDataRepository() {
        // Backed by the private SharedPreferences file "hearing_aids_data". Sharing depends on the
        // key, so it must stay equal to the start graph's key.
        return graph.single("start.norveRoDataRepository", () -> new app.norvero.data.NorveRoDataRepository(
                graph.context().getSharedPreferences("hearing_aids_data", android.content.Context.MODE_PRIVATE)));
    }

    /** The user's settings preferences (the same object as the start's, kept under the start's key). */
    public app.preferences.IftttPreferences iftttPreferences() {
        return graph.single("start.iftttPreferences", () -> new app.preferences.IftttPreferences(
                graph.context().getSharedPreferences("user_data", android.content.Context.MODE_PRIVATE)));
    }

    /**
     * Lets PairingConnectionGraph reach the bindings, BLE repositories and schedulers.
     */
    public AppGraph graph() {
        return graph;
    }

    /** The location-permission state of one pairing activity, made with its result dispatcher. */
    public synchronized LocationStateController permissionModel(PairingActivity activity) {
        // synchronized guards the WeakHashMap, which is not thread-safe, and makes lookup and
        // insert one step. Two fragments of one activity asking at the same time therefore still
        // get one model.
        LocationStateController model = permissionModels.get(activity);
        if (model == null) {
            LocationPermissionManager manager = app.pairing.di.PairingModule.providePermissionsRepository(activity,
                    activity.activityResultsHandler, iftttPreferences(),
                    app.pairing.di.PairingModule.provideRequestPermissionHelper(activity));
            model = app.pairing.di.PairingModule.providePermissionModel(graph.ble().bluetoothStateRepository(), manager,
                    graph.schedulers());
            // Keys are weak, so once the activity is no longer strongly reachable its entry may be
            // dropped. A new activity instance always gets a fresh model.
            permissionModels.put(activity, model);
        }
        return model;
    }
}
