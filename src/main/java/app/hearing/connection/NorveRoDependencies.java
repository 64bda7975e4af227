package app.hearing.connection;

import com.ixtatix.ble.BleServiceRepository;

import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

/**
 * Plain holder for the hearing aids data repository, the BLE repository and the schedulers. The
 * constructor takes the data repository first, and every field is final after construction.
 */
public final class NorveRoDependencies {
    public final BleServiceRepository bleServiceRepository;
    public final NorveRoDataRepository norveRoDataRepository;
    public final SchedulersProvider schedulersProvider;

    public NorveRoDependencies(NorveRoDataRepository norveRoDataRepository, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d((Object) norveRoDataRepository, "norveRoDataRepository");
        Intrinsics.d((Object) bleServiceRepository, "bleServiceRepository");
        Intrinsics.d((Object) schedulersProvider, "schedulersProvider");
        this.norveRoDataRepository = norveRoDataRepository;
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Whether the stored details of the paired hearing aids (model and style name of at least one
     * side) are in the cache: true when they make a pair status, false when none is stored.
     */
    public final io.reactivex.Single<Boolean> getHasNecessaryHearingAidDataLoadedInCache() {
        return norveRoDataRepository.pairStatuses().map(status -> true).onErrorReturnItem(false);
    }
}
