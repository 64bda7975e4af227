/*
 * initializeDevice chains the initialization stages of one device into a single Flowable, and each
 * stage starts through a switch operator, so a newer value from an earlier stage cancels whatever
 * is still running for an older one. The stages run in order: UNINITIALIZED state, Connected
 * state, ready controller, advanced options available, initializeSide, the favourites load for the
 * current program, and completeSideInitialization. InitStepLogger and InitializationLogger build a
 * message between the stages. handle passes the stored pair status to ConnectionStatusMapper.
 */
package app.lorranor.favourites;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.hearingaid2.Device;
import app.hearingaid2.SideState;
import app.norvero.data.NorveRoDataRepository;
import app.network.DefaultInstance;
import app.scheduling.SchedulersProvider;
import app.lorranor.AdvancedOptionsFilter;
import app.lorranor.LeftConnectedPredicate;
import app.lorranor.LeftStatusFilter;
import app.lorranor.ReadyEventMapper;
import app.lorranor.ReadyStateMapper;
import app.lorranor.BothSidesStatusReader;
import app.lorranor.ModulationSupportedPredicate;
import app.lorranor.ModulationTypeMapper;
import app.lorranor.BooleanValueFilter;
import app.lorranor.RightConnectedFilter;
import app.lorranor.RightStatusFilter;
import app.lorranor.ConnectedTrueMapper;
import app.lorranor.RightLorranorReadyFlowMapper;
import app.lorranor.SideStateMapper;
import app.lorranor.SideSupportLogger;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;
import unnamed.InitializationLogger;
import unnamed.LorranorLogConsumer;

/**
 * Runs the first lorranor favourites initialization for one hearing-aid side. It waits for an
 * uninitialized favourites state, a connected link and a ready controller, then loads favourites
 * for the current program and marks the side initialized.
 */
public final class LorranorDeviceInitializer {
    public final BleServiceRepository bleServiceRepository;
    public final NorveRoDataRepository norveRoDataRepository;
    /**
     * Used for the readiness and advanced-options checks and for the modulation lookup during the
     * favourites load; FavouritesApplier also writes through it.
     */
    public final LorranorController lorranorRepository;
    /**
     * DeviceSettingsCallable reads user favourites through this store's DAO.
     */
    public final LorranorDeviceStore lorranorFavouriteRepository;
    /**
     * Gets initializeSide before the favourites load and completeSideInitialization after it, each
     * time with the device's side.
     */
    public final LorranorFavouritesStateChanger lorranorFavouritesStateChanger;
    /**
     * Supplies the per-side state stream that starts every pass; only UNINITIALIZED values get
     * past the filter in initializeDevice.
     */
    public final LorranorFavouritesStateProvider lorranorFavouritesStateProvider;
    public final StreamingEqualizerInteractor streamingModel;
    public final SchedulersProvider schedulersProvider;

    /**
     * Keeps all eight collaborators; no stream is built here, and each call to initializeDevice
     * builds a new one.
     */
    public LorranorDeviceInitializer(BleServiceRepository bleServiceRepository,
                                     NorveRoDataRepository norveRoDataRepository,
                                     LorranorController lorranorRepository,
                                     LorranorDeviceStore lorranorFavouriteRepository,
                                     LorranorFavouritesStateChanger lorranorFavouritesStateChanger,
                                     LorranorFavouritesStateProvider lorranorFavouritesStateProvider,
                                     StreamingEqualizerInteractor streamingModel,
                                     SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(lorranorFavouritesStateChanger, "lorranorFavouritesStateChanger");
        g0.j.b.g.d(lorranorFavouritesStateProvider, "lorranorFavouritesStateProvider");
        g0.j.b.g.d(streamingModel, "streamingModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.norveRoDataRepository = norveRoDataRepository;
        this.lorranorRepository = lorranorRepository;
        this.lorranorFavouriteRepository = lorranorFavouriteRepository;
        this.lorranorFavouritesStateChanger = lorranorFavouritesStateChanger;
        this.lorranorFavouritesStateProvider = lorranorFavouritesStateProvider;
        this.streamingModel = streamingModel;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Nothing runs until the result is subscribed; it then emits the passed device each time a
     * full pass finishes, and an error in any stage ends it.
     */
    public final io.reactivex.Flowable<Device> initializeDevice(final Device device) {
        Side side = device.side;

        io.reactivex.Flowable stateChanges = this.lorranorFavouritesStateProvider.getInitializationState(side);

        final DefaultInstance logger = DefaultInstance.INSTANCE;
        // This sees every state before the filter, so states other than UNINITIALIZED still reach
        // SideInitializationStateLogger.
        io.reactivex.Flowable loggedStates = stateChanges.doOnNext(new SideInitializationStateLogger(logger, device));
        g0.j.b.g.a(loggedStates, "this.doOnNext { logger(message(it)) }");

        // Because the filter sits before switchMap, a later state that is not UNINITIALIZED never
        // cancels a pass already running; only another UNINITIALIZED value restarts it from the
        // connection step.
        io.reactivex.Flowable uninitializedStates = loggedStates.filter(IsUninitializedPredicate.INSTANCE);
        g0.j.b.g.a(uninitializedStates, "lorranorFavouritesStateP\u2026r { it == UNINITIALIZED }");

        // Each UNINITIALIZED state opens a fresh watch on the side's connection state changes and
        // drops the previous watch.
        io.reactivex.Flowable uninitializedStateChanges = uninitializedStates.switchMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((LorranorFavouritesStateType) o, "it");
                return bleServiceRepository.getConnectionStateChangesFor(side);
            }
        });
        g0.j.b.g.a(uninitializedStateChanges, "uninitializedStateChange\u2026onStateChangesFor(side) }");

        final DefaultInstance logger2 = DefaultInstance.INSTANCE;
        // Kind 0 builds the [2] message for every connection state, before the Connected filter.
        io.reactivex.Flowable connectionLogged = uninitializedStateChanges.doOnNext(new InitStepLogger(0, logger2, device));
        g0.j.b.g.a(connectionLogged, "this.doOnNext { logger(message(it)) }");

        // Only Connected states pass; each one replaces any earlier readiness wait, which ends at
        // the first ready value accepted by BooleanValueFilter.
        io.reactivex.Flowable connectedChanges = connectionLogged.filter(IsConnectedPredicate.INSTANCE).switchMapMaybe(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((SideState) o, "it");
                return lorranorRepository.observeIsReady().filter(BooleanValueFilter.INSTANCE).firstElement();
            }
        }).switchMapMaybe(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((Boolean) o, "it");
                LorranorController repository = lorranorRepository;
                if (repository == null) {
                    throw null;
                }
                g0.j.b.g.d(side, "side");
                boolean left = side.isLeft();
                // toSingle falls back to this value, so the side still counts as ready when the
                // service is filtered out or no status passes. One example is a right side whose
                // service fails RightConnectedFilter.
                Boolean defaultReady = true;
                io.reactivex.Single haReady;
                if (left) {
                    haReady = repository.getService().filter(LeftConnectedPredicate.INSTANCE).flatMap(new ReadyStateMapper(repository))
                            .filter(LeftStatusFilter.INSTANCE).map(ReadyEventMapper.INSTANCE).toSingle(defaultReady);
                    g0.j.b.g.a(haReady, "service.filter { it.shou\u2026          .toSingle(true)");
                } else {
                    haReady = repository.getService().filter(RightConnectedFilter.INSTANCE).flatMap(new RightLorranorReadyFlowMapper(repository))
                            .filter(RightStatusFilter.INSTANCE).map(ConnectedTrueMapper.INSTANCE).toSingle(defaultReady);
                    g0.j.b.g.a(haReady, "service.filter { it.shou\u2026          .toSingle(true)");
                }
                // If AdvancedOptionsFilter rejects the value, or SideStateMapper's result fails
                // BooleanValueFilter, the Maybe is empty, nothing goes downstream, and the pass
                // waits for the next Connected state.
                io.reactivex.Maybe advancedOptionsAvailable = haReady.doOnSuccess(new LorranorLogConsumer(0, side))
                        .filter(new AdvancedOptionsFilter(repository)).doOnSuccess(new LorranorLogConsumer(1, side))
                        .flatMapSingleElement(new SideStateMapper(repository, side)).doOnSuccess(new SideSupportLogger(side)).filter(BooleanValueFilter.INSTANCE);
                g0.j.b.g.a(advancedOptionsAvailable, "haReady\n            .doO\u2026           .filter { it }");
                return advancedOptionsAvailable;
            }
        });
        g0.j.b.g.a(connectedChanges, "uninitializedStateChange\u2026tionsAvailableFor(side) }");

        final DefaultInstance logger3 = DefaultInstance.INSTANCE;
        io.reactivex.Flowable advancedLogged = connectedChanges.doOnNext(new InitStepLogger(1, logger3, device));
        g0.j.b.g.a(advancedLogged, "this.doOnNext { logger(message(it)) }");

        // initializeSide is called once for every available-options value that reaches here,
        // before the favourites load starts, so a restarted pass calls it again.
        io.reactivex.Flowable advancedSingle = advancedLogged.doOnNext(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                Boolean advanced = (Boolean) o;
                lorranorFavouritesStateChanger.initializeSide(side);
            }
        });
        g0.j.b.g.a(advancedSingle, "uninitializedStateChange\u2026etInitializingFor(side) }");

        final DefaultInstance logger4 = DefaultInstance.INSTANCE;
        io.reactivex.Flowable initLogged = advancedSingle.doOnNext(new InitStepLogger(2, logger4, device));
        g0.j.b.g.a(initLogged, "this.doOnNext { logger(message(it)) }");

        // switchMapSingle cancels a favourites load still in progress when a newer value arrives,
        // and starts another for that value.
        io.reactivex.Flowable favouritesChain = initLogged.switchMapSingle(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((Boolean) o, "it");
                // Only the first current program is used, so a later program change does not
                // reload favourites within this pass; if the program stream completes empty, so
                // does this Maybe.
                io.reactivex.Maybe currentProgram = bleServiceRepository.getCurrentProgram().firstElement();
                g0.j.b.g.a(currentProgram, "bleServiceRepository.currentProgram.firstElement()");
                DefaultInstance logger = DefaultInstance.INSTANCE;
                final io.reactivex.Maybe programLogged = currentProgram.doOnSuccess(new InitializationLogger(0, logger, device));
                g0.j.b.g.a(programLogged, "this.doOnSuccess { logger(message(it)) }");

                io.reactivex.Maybe programMapped = programLogged.map(new LorranorDeviceMapper<>(device));
                g0.j.b.g.a(programMapped, "bleServiceRepository.cur\u2026Number, it.id, it.name) }");

                LorranorController repository = lorranorRepository;
                // Empty when ModulationSupportedPredicate rejects the status read through
                // BothSidesStatusReader.
                io.reactivex.Maybe modulation = repository.getService().map(BothSidesStatusReader.INSTANCE)
                        .filter(new ModulationSupportedPredicate(repository)).map(ModulationTypeMapper.INSTANCE);
                g0.j.b.g.a(modulation, "service\n            .map\u2026NoiseModulationEntity() }");

                io.reactivex.Maybe combined = e0.b.b0.i.b.a(programMapped, modulation);

                final DefaultInstance logger2 = DefaultInstance.INSTANCE;
                io.reactivex.Maybe combinedLogged = combined.doOnSuccess(new InitializationLogger(1, logger2, device));
                g0.j.b.g.a(combinedLogged, "this.doOnSuccess { logger(message(it)) }");

                io.reactivex.Maybe modulationHandled = combinedLogged.doOnSuccess(new ModulationChangeHandler(LorranorDeviceInitializer.this, device));
                g0.j.b.g.a(modulationHandled, "bleServiceRepository.cur\u2026lationType)\n            }");

                final DefaultInstance logger3 = DefaultInstance.INSTANCE;
                io.reactivex.Maybe finalLogged = modulationHandled.doOnSuccess(new InitializationLogger(2, logger3, device));
                g0.j.b.g.a(finalLogged, "this.doOnSuccess { logger(message(it)) }");

                // If the combined Maybe is empty, flatMapCompletable completes at once without
                // calling DeviceHandlingMapper, and toSingleDefault still emits the device, so the
                // pass counts as finished. A failing Completable from DeviceHandlingMapper ends
                // the whole Flowable instead.
                io.reactivex.Single result = finalLogged.flatMapCompletable(new DeviceHandlingMapper(LorranorDeviceInitializer.this))
                        .doOnComplete(new ApplyFavouritesLogAction(device)).toSingleDefault(device);

                g0.j.b.g.a(result, "bleServiceRepository.cur\u2026 .toSingleDefault(device)");

                return result;
            }
        });
        g0.j.b.g.a(favouritesChain, "uninitializedStateChange\u2026itFavouritesFor(device) }");

        final DefaultInstance logger5 = DefaultInstance.INSTANCE;
        io.reactivex.Flowable favouritesLogged = favouritesChain.doOnNext(new InitStepLogger(3, logger5, device));
        g0.j.b.g.a(favouritesLogged, "this.doOnNext { logger(message(it)) }");

        // completeSideInitialization is reached only after the favourites Single emits, so a pass
        // cancelled earlier by a newer value never calls it.
        io.reactivex.Flowable initializedSet = favouritesLogged.doOnNext(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                Device innerDevice = (Device) o;
                lorranorFavouritesStateChanger.completeSideInitialization(side);
            }
        });
        g0.j.b.g.a(initializedSet, "uninitializedStateChange\u2026setInitializedFor(side) }");

        final DefaultInstance logger6 = DefaultInstance.INSTANCE;
        io.reactivex.Flowable setLogged = initializedSet.doOnNext(new InitStepLogger(4, logger6, device));
        g0.j.b.g.a(setLogged, "this.doOnNext { logger(message(it)) }");

        final DefaultInstance logger7 = DefaultInstance.INSTANCE;
        // Kinds 4 and 5 run back to back on the same emission, after completeSideInitialization.
        io.reactivex.Flowable finished = setLogged.doOnNext(new InitStepLogger(5, logger7, device));
        g0.j.b.g.a(finished, "this.doOnNext { logger(message(it)) }");

        return finished;
    }

    /**
     * Initializes the favourites of each aid of the stored pair (one for a single aid, left and
     * right for a pair) whenever its side becomes uninitialized and connects.
     */
    public final io.reactivex.Completable handle() {
        // pairStatuses is a Single here, so it is read once per subscription, and the result is
        // the Completable that ConnectionStatusMapper builds for that one status.
        return this.norveRoDataRepository.pairStatuses().flatMapCompletable(new ConnectionStatusMapper(this));
    }
}
