/*
 * Builds, for one hearing-aid side, a stream of LorranorDevice values. Each serial number reported
 * for that side starts a pipeline that reads the available programs and the favourites stored for
 * that serial number, and passes the two streams together to a helper. The helper's result goes
 * through DeviceFilter, and each result is then flattened through ListToFlowableMapper. The nested
 * callbacks reach the fields through the enclosing instance. Every device emitted is first handed
 * to the store's deleteAllDataIfExist.
 */
package app.hearing.connection;

import app.rx.mapping.LorranorDevice;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds lorranor device streams from the hearing aid programs and the stored favourites. All four
 * constructor arguments are required.
 */
public final class LorranorPairingRepository {
    public final LorranorDeviceStore favouriteRepository;
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;
    public final LorranorController lorranorRepository;

    public LorranorPairingRepository(LorranorDeviceStore lorranorDeviceStore, LorranorController lorranorController, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(lorranorDeviceStore, "lorranorFavouriteRepository");
        Intrinsics.checkParameterIsNotNull(lorranorController, "lorranorRepository");
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.favouriteRepository = lorranorDeviceStore;
        this.lorranorRepository = lorranorController;
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Picks the left or right serial-number stream from side.isLeft(). With switchMap, a new
     * serial number cancels the pipeline built for the previous one, so programs and favourites
     * always belong to the latest serial.
     */
    public final io.reactivex.Flowable<LorranorDevice> observeSidePrograms(Side side) {
        io.reactivex.Flowable programsFlowable = (side.isLeft() ? bleServiceRepository.getLeftSerialNumber() : bleServiceRepository.getRightSerialNumber()).switchMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object obj) {
                String str = (String) obj;
                Intrinsics.checkParameterIsNotNull(str, "serialNumber");
                LorranorPairingRepository repository = LorranorPairingRepository.this;
                // Programs pass through DeviceIdExtractor, and distinctUntilChanged drops repeats,
                // so later steps run only when that extracted value changes. They then go through
                // EnabledProgramFilter and through ProgramsToConnectionMapper, which is given the
                // serial number.
                io.reactivex.Flowable programs = repository.bleServiceRepository.getAvailablePrograms().map(DeviceIdExtractor.INSTANCE).distinctUntilChanged().map(EnabledProgramFilter.INSTANCE).map(new ProgramsToConnectionMapper(str));
                Intrinsics.checkExpressionValueIsNotNull(programs, "uniqueAvailablePrograms(\u2026mber, it.id, it.name) } }");
                LorranorDeviceStore store = repository.favouriteRepository;
                if (store == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(str, "serialNumber");
                // The DAO is queried once, when this serial number arrives, because Flowable.just
                // takes an already computed value. Favourites stored later are not seen until a
                // new serial number is emitted.
                io.reactivex.Flowable favourites = io.reactivex.Flowable.just((Object) store.lorranorDao.findDevicesBySerialNumber(str));
                Intrinsics.checkExpressionValueIsNotNull(favourites, "Flowable.just(lorranorFa\u2026rialNumber(serialNumber))");
                io.reactivex.Flowable combined = e0.b.b0.i.b.a(programs, favourites).map(new DeviceFilter(repository));
                ListToFlowableMapper listMapper = ListToFlowableMapper.INSTANCE;
                // The default buffer size is used both as maximum concurrency and as prefetch.
                // With delayErrors false, an error from any inner stream ends the flattened stream
                // at once.
                int bufferSize = io.reactivex.Flowable.bufferSize();
                return combined.flatMap(listMapper, false, bufferSize, bufferSize);
            }
        }).doOnNext(new e0.b.a0.e() {
            @Override
            public void accept(Object obj) {
                LorranorDevice device = (LorranorDevice) obj;
                LorranorDeviceStore store = LorranorPairingRepository.this.favouriteRepository;
                Intrinsics.checkExpressionValueIsNotNull(device, "it");
                // Runs for each device before subscribers receive it, so the store's cleanup
                // always happens ahead of downstream handling.
                store.deleteAllDataIfExist(device);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(programsFlowable, "serialNumberFlowableForS\u2026eleteAllDataIfExist(it) }");
        return programsFlowable;
    }
}
