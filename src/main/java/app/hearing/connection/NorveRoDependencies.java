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
     * Persists the details of each hearing aid as it connects (model, style name, serial number,
     * revisions, program kinds; under its side, where the splash, the details screen and the in-app
     * messages read them while the aids are away) and emits them as stored, tagged with the pair
     * status. A side whose details lack model or style name is stored but not emitted.
     */
    public final io.reactivex.Flowable<app.hearing.details.HearingAidDetails> persistHearingAidDetails() {
        return bleServiceRepository.getHearingAidDataChanges()
                .observeOn(schedulersProvider.io())
                .concatMapMaybe(info -> {
                    boolean left = c.h.a.b.e.m.m.a.b(info.getSide()) == com.ixtatix.domain.Side.LEFT;
                    java.util.List<com.ixtatix.domain.ProgramType> programTypes = new java.util.ArrayList<>();
                    for (app.pairing3.ProgramEntry program : info.getPrograms()) {
                        programTypes.add(app.util.helpers.BleHelpers.toHearingAidProgram(program).programType);
                    }
                    (left ? norveRoDataRepository.leftRepository : norveRoDataRepository.rightRepository).save(info.getModelName(),
                            info.getSettings().getStyleName(), info.getSerialNumber(), info.getHardwareRevision(),
                            info.getSoftwareRevision(), programTypes);
                    io.reactivex.Maybe<app.hearing.details.HearingAidDetailsData> stored =
                            left ? norveRoDataRepository.leftDetails() : norveRoDataRepository.rightDetails();
                    return bleServiceRepository.observePairStatus()
                            .flatMap(pairStatus -> stored.map(details -> (app.hearing.details.HearingAidDetails)
                                    new app.norvero.pair.PairStatusDetailsMapper<>(pairStatus).apply(details)));
                });
    }

    /**
     * Whether the stored details of the paired hearing aids (model and style name of at least one
     * side) are in the cache: true when they make a pair status, false when none is stored.
     */
    public final io.reactivex.Single<Boolean> getHasNecessaryHearingAidDataLoadedInCache() {
        return norveRoDataRepository.pairStatuses().map(status -> true).onErrorReturnItem(false);
    }
}
