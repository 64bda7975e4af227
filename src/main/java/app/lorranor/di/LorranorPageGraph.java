/*
 * Builds the tinnitus-sound page of the remote control and its advanced-options sheet out of the
 * shared objects of AppGraph. The controller, the favourites store and the favourites
 * initialization state go through g.single under "tinnitus." keys, so every page and sheet shares
 * them. Everything else here goes through no cache and is assembled on each call. page() draws the
 * connection and streaming models from RemoteControlGraph and feeds the volume, suspension and
 * favourites models to the presenters the volume view holds.
 */
package app.lorranor.di;

import app.di.component.AppGraph;
import app.di.component.DatabaseModule;
import app.hearing.connection.DesyncDependencies;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.hearingaid.control.ConnectionStateObserver;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.advanced.AdvancedOptionsButtonPresenter;
import app.lorranor.advanced.AdvancedOptionsNavigator;
import app.lorranor.advanced.LorranorAdvancedOptionsSheet;
import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.LorranorFavouritesStateRepository;
import app.lorranor.favourites.LorranorModelBundle;
import app.lorranor.overview.LorranorDependencies;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.norvero.data.NorveRoDataRepository;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;
import app.view.contract.ViewHost;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

/**
 * The tinnitus-sound (lorranor) objects of the remote control: the tinnitus program page (volume,
 * waiting indicator, restore-defaults, advanced-options button, streaming info) and the
 * advanced-options sheet, built with the area's modules (LorranorModule, LorranorPresenterModule,
 * LorranorPresenterFactory) from the graph's shared objects. The controller, the favourites store
 * and the favourites' initialization state are one per application.
 */
public final class LorranorPageGraph {
    /**
     * The application graph. g.single(key, supplier) keeps one object per key for the whole
     * application.
     */
    private final AppGraph g;

    public LorranorPageGraph(AppGraph graph) {
        this.g = graph;
    }

    /** Registers the injection of the advanced-options sheet (opened by the page's button). */
    public void register() {
        // Runs each time a sheet is injected. advancedOptionsModel() is called twice here and goes
        // through no g.single, so the sheet presenter and its band-attenuation presenter get the
        // results of two separate LorranorModule calls. The navigator is bound to the sheet's own
        // activity.
        g.bind(LorranorAdvancedOptionsSheet.class, sheet -> sheet.presenter = LorranorPresenterFactory.createAdvancedOptionsPresenter(
                advancedOptionsModel(), LorranorModule.createLorranorBandAttenuationPresenter(advancedOptionsModel(), schedulers()),
                new AdvancedOptionsNavigator(sheet.requireActivity()), schedulers()));
    }

    private SchedulersProvider schedulers() {
        return g.schedulers();
    }

    private BleServiceRepository ble() {
        return g.ble().bleServiceRepository();
    }

    private NorveRoDataRepository norveRoDataRepository() {
        return g.pairing().norveRoDataRepository();
    }

    /** Reads and writes the aids' tinnitus sound (volume, mute, modulation, band attenuation). */
    public LorranorController lorranorController() {
        // The supplier runs only for the first request of this key, so every page, sheet and
        // favourites model talks to the aids through one controller.
        return g.single("tinnitus.lorranorController", () -> DatabaseModule.provideHearingAidController(
                g.ble().hearingAidEventBridge(), g.ble().hearingAidServiceConnector(), ble()));
    }

    /** The stored tinnitus-sound settings (defaults and the user's, per aid and program). */
    public LorranorDeviceStore favouriteStore() {
        // Built on the favourites database of the pairing graph, the same database the
        // tinnitus-sound settings overview reads.
        return g.single("tinnitus.favouriteStore", () -> DatabaseModule.provideFavouritesAdapter(
                DatabaseModule.provideFavouritesDao(g.pairing().favouritesDatabase())));
    }

    public LorranorFavouritesStateRepository favouritesState() {
        // Kept once per application. favouritesModel passes this one instance both to the
        // synchronization checker and, twice, to the device model, so all of them agree on which
        // sides are initialized.
        return g.single("tinnitus.favouritesState", () -> LorranorModule.createInitializationState(ble(),
                LorranorModule.createLorranorFavouriteStateRepository()));
    }

    /**
     * Not cached: each caller, here the sheet and the page's advanced-options button, gets its own
     * model, built over the shared controller and store.
     */
    public LorranorDependencies advancedOptionsModel() {
        return LorranorModule.createLorranorAdvancedOptionsModel(ble(), lorranorController(), favouriteStore(), schedulers());
    }

    /** The favourites models of the page: initialize on connect, keep in sync, detect and restore defaults. */
    public LorranorModelBundle favouritesModel(StreamingEqualizerInteractor streaming) {
        // Fetched once so that the checker and the device model below hold the same instance.
        LorranorFavouritesStateRepository state = favouritesState();
        // The volume, modulation/band and user-setting-differ models all receive this one checker,
        // so they all read the same initialization state.
        FavouritesInitializationChecker checker = LorranorModule.createLorranorFavouritesSynchronizationModel(ble(), state);
        // Only the device model and the restore-defaults model receive the streaming interactor.
        // The restore model takes no checker.
        return LorranorModule.createRemoteControlModel(state,
                LorranorModule.createDeviceModel(ble(), norveRoDataRepository(), lorranorController(), favouriteStore(), schedulers(),
                        state, state, streaming),
                LorranorModule.createLorranorVolumeChangeModel(ble(), norveRoDataRepository(), lorranorController(), favouriteStore(),
                        schedulers(), checker),
                LorranorModule.createModulationAndBandChangeModel(ble(), norveRoDataRepository(), lorranorController(), favouriteStore(),
                        schedulers(), checker),
                LorranorModule.createUserSettingDiffer(ble(), norveRoDataRepository(), favouriteStore(), schedulers(), checker),
                LorranorModule.createRestoreDefaultsModel(ble(), norveRoDataRepository(), lorranorController(), favouriteStore(),
                        schedulers(), streaming));
    }

    /** The tinnitus program's page of the remote-control tab (RemoteControlGraph's tinnitus provider). */
    public ViewHost page(RemoteControlFragment fragment, RemoteControlGraph remoteControl) {
        ConnectionStateObserver connection = remoteControl.connectionModel();
        StreamingEqualizerInteractor streaming = remoteControl.streamingEqualizerInteractor();
        // The same volumeModel feeds the desynchronization model and the program-volume presenter,
        // so the desync check and the shown volume come from one source.
        LorranorVolumeRepositoryImpl volumeModel = LorranorModule.createLorranorOverviewStateModel(lorranorController(), schedulers());
        DesyncDependencies desync = LorranorPresenterModule.provideDesynchronizationModel(volumeModel,
                new BleServiceHolder(ble()), schedulers());
        ProgramVolumePresenter programVolume = LorranorPresenterModule.provideLorranorProgramVolumePresenter(volumeModel, connection,
                remoteControl.splitCombinedStateModel(), desync, schedulers());
        // The streaming-suspension presenter and the volume presenter share this suspension
        // source.
        LorranorSuspensionModeSource suspension = LorranorModule.createLorranorModel(lorranorController(), schedulers());
        AdvancedOptionsButtonPresenter advancedButton = LorranorPresenterModule.provideLorranorAdvancedOptionsPresenter(
                advancedOptionsModel(), new AdvancedOptionsNavigator(fragment.requireActivity()), schedulers());
        // favouritesModel(streaming) builds a new bundle for every page, while the state,
        // controller and store inside it stay the per-application ones.
        return LorranorPresenterModule.provideLorranorVolumeView(fragment,
                LorranorPresenterModule.provideLorranorVolumePresenter(connection, programVolume, suspension, schedulers()),
                LorranorPresenterModule.provideStreamingSuspensionPresenter(suspension, schedulers()),
                LorranorPresenterModule.provideLorranorFavouritesPresenter(favouritesModel(streaming), schedulers()),
                advancedButton,
                LorranorPresenterModule.provideLorranorStreamingInfoPresenter(streaming, schedulers()));
    }
}
