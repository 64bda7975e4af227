/*
 * Builds each object of the lorranor graph from its collaborators. Every method that takes
 * arguments first passes each one, with its parameter name, to g0.j.b.g.d, then calls one
 * constructor, sometimes in a different argument order. A BLE repository and a FavouritesState
 * make the LorranorFavouritesStateRepository, which toStateChanger and toStateProvider hand out
 * under narrower types. The provider view feeds FavouritesInitializationChecker, which in turn
 * feeds the volume, modulation-and-band and user-setting models. Those, with the device
 * initializer and restorer, go into LorranorModelBundle, so each input has to be built before the
 * factories that take it.
 */
package app.lorranor.di;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.norvero.data.NorveRoDataRepository;
import app.rx.mapping.FavouritesState;
import app.rx.mapping.LorranorDeviceRepository;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.overview.LorranorDependencies;
import app.lorranor.overview.LorranorFrequencyCalculator;
import app.lorranor.overview.LorranorRepositories;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.lorranor.favourites.FavouritesInitializationChecker;
import app.lorranor.favourites.NorveRoSync;
import app.lorranor.favourites.LorranorDeviceInitializer;
import app.lorranor.favourites.LorranorDeviceUpdater;
import app.lorranor.favourites.LorranorFavouritesRestorer;
import app.lorranor.favourites.LorranorFavouritesStateChanger;
import app.lorranor.favourites.LorranorFavouritesStateProvider;
import app.lorranor.favourites.LorranorFavouritesStateRepository;
import app.lorranor.favourites.LorranorModelBundle;
import app.lorranor.favourites.LorranorVolumeSynchronizer;
import app.lorranor.advanced.AdvancedOptionsNavigator;
import app.lorranor.advanced.BandAttenuationPresenter;
import app.lorranor.advanced.LorranorNavigator;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;

/**
 * Static factories for the lorranor graph. Every create method builds a new object per call, so
 * any sharing of one instance has to come from how the results are scoped, not from this class.
 */
public abstract class LorranorModule {

    /**
     * Returns its argument unchanged, because LorranorFavouritesStateRepository is both changer
     * and provider; this only narrows the type.
     */
    public static final LorranorFavouritesStateChanger toStateChanger(LorranorFavouritesStateRepository initializationState) {
        // No copy or wrapper is made: the changer handed out and the repository are the same
        // object.
        g0.j.b.g.d(initializationState, "initializationState");
        return initializationState;
    }

    /**
     * Reading-side counterpart of toStateChanger: it returns the same object typed as
     * LorranorFavouritesStateProvider, so a changer and a provider taken from one repository act
     * on one state.
     */
    public static final LorranorFavouritesStateProvider toStateProvider(LorranorFavouritesStateRepository initializationState) {
        g0.j.b.g.d(initializationState, "initializationState");
        return initializationState;
    }

    /**
     * Pairs the BLE service repository with a FavouritesState in a new state repository; the
     * parameter named lorranorFavouriteStateRepository is the FavouritesState that
     * createLorranorFavouriteStateRepository makes.
     */
    public static final LorranorFavouritesStateRepository createInitializationState(BleServiceRepository bleServiceRepository, FavouritesState lorranorFavouriteStateRepository) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(lorranorFavouriteStateRepository, "lorranorFavouriteStateRepository");
        return new LorranorFavouritesStateRepository(bleServiceRepository, lorranorFavouriteStateRepository);
    }

    /**
     * The parameters end with schedulersProvider and then the checker, but the constructor
     * receives the checker and then schedulersProvider; keep that swap when either signature
     * changes.
     */
    public static final LorranorVolumeSynchronizer createLorranorVolumeChangeModel(BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider, FavouritesInitializationChecker lorranorFavouritesSynchronizationModel) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        g0.j.b.g.d(lorranorFavouritesSynchronizationModel, "lorranorFavouritesSynchronizationModel");
        return new LorranorVolumeSynchronizer(bleServiceRepository, norveRoDataRepository, lorranorRepository, lorranorFavouriteRepository, lorranorFavouritesSynchronizationModel, schedulersProvider);
    }

    /**
     * Passes its four inputs to LorranorDependencies in parameter order, without the reordering
     * the favourites models use.
     */
    public static final LorranorDependencies createLorranorAdvancedOptionsModel(BleServiceRepository bleServiceRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new LorranorDependencies(bleServiceRepository, lorranorRepository, lorranorFavouriteRepository, schedulersProvider);
    }

    /**
     * Despite its name, returns a LorranorSuspensionModeSource built from the controller and the
     * schedulers; ProgramVolumeModelProvider takes this type.
     */
    public static final LorranorSuspensionModeSource createLorranorModel(LorranorController lorranorRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new LorranorSuspensionModeSource(lorranorRepository, schedulersProvider);
    }

    /**
     * Wraps the LorranorDependencies it is given rather than building one, so the presenter holds
     * whatever instance the caller passes.
     */
    public static final BandAttenuationPresenter createLorranorBandAttenuationPresenter(LorranorDependencies lorranorAdvancedOptionsModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorAdvancedOptionsModel, "lorranorAdvancedOptionsModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new BandAttenuationPresenter(lorranorAdvancedOptionsModel, schedulersProvider);
    }

    /**
     * Takes no inputs and so has nothing to check; each call yields a new FavouritesState.
     */
    public static final FavouritesState createLorranorFavouriteStateRepository() {
        return new FavouritesState();
    }

    /**
     * Takes both narrowed views of the state repository. The constructor receives the changer and
     * provider together after the device store, then streamingModel, with schedulersProvider moved
     * to the end; for example, the sixth parameter, schedulersProvider, becomes the eighth
     * constructor argument.
     */
    public static final LorranorDeviceInitializer createDeviceModel(BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider, LorranorFavouritesStateChanger initializationStateChanger, LorranorFavouritesStateProvider initializationStateProvider, StreamingEqualizerInteractor streamingModel) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        g0.j.b.g.d(initializationStateChanger, "initializationStateChanger");
        g0.j.b.g.d(initializationStateProvider, "initializationStateProvider");
        g0.j.b.g.d(streamingModel, "streamingModel");
        return new LorranorDeviceInitializer(bleServiceRepository, norveRoDataRepository, lorranorRepository, lorranorFavouriteRepository, initializationStateChanger, initializationStateProvider, streamingModel, schedulersProvider);
    }

    /**
     * Bundles the state changer with the device, volume, modulation-and-band, user-setting and
     * restore models, in parameter order; it needs all five models built first.
     */
    public static final LorranorModelBundle createRemoteControlModel(LorranorFavouritesStateChanger stateChanger, LorranorDeviceInitializer deviceModel, LorranorVolumeSynchronizer lorranorVolumeChangeModel, LorranorDeviceUpdater modulationAndBandChangeModel, NorveRoSync userSettingDifferModel, LorranorFavouritesRestorer restoreDefaultsModel) {
        g0.j.b.g.d(stateChanger, "stateChanger");
        g0.j.b.g.d(deviceModel, "deviceModel");
        g0.j.b.g.d(lorranorVolumeChangeModel, "lorranorVolumeChangeModel");
        g0.j.b.g.d(modulationAndBandChangeModel, "modulationAndBandChangeModel");
        g0.j.b.g.d(userSettingDifferModel, "userSettingDifferModel");
        g0.j.b.g.d(restoreDefaultsModel, "restoreDefaultsModel");
        return new LorranorModelBundle(stateChanger, deviceModel, lorranorVolumeChangeModel, modulationAndBandChangeModel, userSettingDifferModel, restoreDefaultsModel);
    }

    /**
     * As in createLorranorVolumeChangeModel, the checker goes before schedulersProvider in the
     * constructor.
     */
    public static final LorranorDeviceUpdater createModulationAndBandChangeModel(BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider, FavouritesInitializationChecker synchronizationModel) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        g0.j.b.g.d(synchronizationModel, "synchronizationModel");
        // Same constructor layout as LorranorVolumeSynchronizer: BLE, data repository, controller,
        // device store, checker, then schedulers.
        return new LorranorDeviceUpdater(bleServiceRepository, norveRoDataRepository, lorranorRepository, lorranorFavouriteRepository, synchronizationModel, schedulersProvider);
    }

    /**
     * Like createDeviceModel it takes a StreamingEqualizerInteractor, placed just before
     * schedulersProvider in the constructor, but it takes neither state view nor the checker.
     */
    public static final LorranorFavouritesRestorer createRestoreDefaultsModel(BleServiceRepository bleServiceRepository,
                                                                        NorveRoDataRepository norveRoDataRepository,
                                                                        LorranorController lorranorRepository,
                                                                        LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider, StreamingEqualizerInteractor streamingModel) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        g0.j.b.g.d(streamingModel, "streamingModel");
        return new LorranorFavouritesRestorer(bleServiceRepository, norveRoDataRepository, lorranorRepository, lorranorFavouriteRepository, streamingModel, schedulersProvider);
    }

    /**
     * The checker receives the provider view of the state repository, not the changer. The volume,
     * modulation-and-band and user-setting factories each take its result.
     */
    public static final FavouritesInitializationChecker createLorranorFavouritesSynchronizationModel(BleServiceRepository bleServiceRepository, LorranorFavouritesStateProvider initializationStateProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(initializationStateProvider, "initializationStateProvider");
        return new FavouritesInitializationChecker(bleServiceRepository, initializationStateProvider);
    }

    /**
     * Unlike the other favourites models, this one takes no LorranorController; the checker again
     * goes before schedulersProvider.
     */
    public static final NorveRoSync createUserSettingDiffer(BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider, FavouritesInitializationChecker synchronizationModel) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        g0.j.b.g.d(synchronizationModel, "synchronizationModel");
        return new NorveRoSync(bleServiceRepository, norveRoDataRepository, lorranorFavouriteRepository, synchronizationModel, schedulersProvider);
    }

    /**
     * Returns an AdvancedOptionsNavigator built on the given MainActivity, typed as
     * LorranorNavigator.
     */
    public static final LorranorNavigator createLorranorNavigator(MainActivity activity) {
        g0.j.b.g.d(activity, "activity");
        return new AdvancedOptionsNavigator(activity);
    }

    /**
     * Reorders its first two inputs: the constructor takes the device store first and the
     * LorranorDeviceRepository second, then the data repository, converter and schedulers.
     */
    public static final LorranorRepositories createLorranorOverviewModel(LorranorDeviceRepository lorranorOverviewRepository, LorranorDeviceStore lorranorFavouriteRepository, NorveRoDataRepository norveRoDataRepository, LorranorFrequencyCalculator converter, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorOverviewRepository, "lorranorOverviewRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(converter, "converter");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new LorranorRepositories(lorranorFavouriteRepository, lorranorOverviewRepository, norveRoDataRepository, converter, schedulersProvider);
    }

    /**
     * Named for overview state but returns a LorranorVolumeRepositoryImpl;
     * LorranorOverviewStateProvider and ProgramVolumePresenterProvider both take this type.
     */
    public static final LorranorVolumeRepositoryImpl createLorranorOverviewStateModel(LorranorController lorranorRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new LorranorVolumeRepositoryImpl(lorranorRepository, schedulersProvider);
    }

    /**
     * Nothing to check; each call returns a new calculator.
     */
    public static final LorranorFrequencyCalculator createConverter() {
        return new LorranorFrequencyCalculator();
    }

}
