/*
 * Builds two long-lived Flowables in the constructor, both handed with the schedulers provider to
 * c.b.a.a.a.a. The name stream passes each service through PairNameWarningConsumer, maps a null
 * name to an empty string and then drops empty strings. The details stream restarts on every new
 * pair status, rereads both sides from NorveRoDataRepository and tags each result with that
 * status.
 */
package app.norvero.pair;

import app.hearing.control.HearingAidServiceSource;
import app.hearing.details.HearingAidDetails;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.PairStatus;

import e0.b.a0.h;

import g0.j.b.g;

public final class HearingAidPairStreams {
    public final NorveRoDataRepository norveRoDataRepository;
    public final io.reactivex.Flowable<String> hearingAidPairName;
    public final io.reactivex.Flowable<HearingAidDetails> pairedDetails;

    public HearingAidPairStreams(HearingAidServiceSource hearingAidServiceSource, BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, SchedulersProvider schedulersProvider) {
        g.d(hearingAidServiceSource, "hearingAidManagerServiceProvider");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(norveRoDataRepository, "norveRoDataRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.norveRoDataRepository = norveRoDataRepository;
        this.hearingAidPairName = c.b.a.a.a.a(schedulersProvider, hearingAidServiceSource.serviceSource().doOnNext(PairNameWarningConsumer.INSTANCE).map(PairNameMapper.INSTANCE).filter(NonEmptyStringPredicate.INSTANCE),
                "hearingAidManagerService\u2026ersProvider.background())");
        // switchMap drops the inner details stream of the previous status as soon as a new status
        // arrives, so details are never tagged with an outdated status.
        this.pairedDetails = c.b.a.a.a.a(schedulersProvider, bleServiceRepository.observePairStatus().toFlowable().switchMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                PairStatus pairStatus = (PairStatus) o;
                g.d(pairStatus, "pairStatus");
                NorveRoDataRepository repository = HearingAidPairStreams.this.norveRoDataRepository;
                // A side that fails the details filter adds nothing, so each status is followed by
                // zero, one or two HearingAidDetails.
                return io.reactivex.Flowable.merge(repository.leftDetails().toFlowable(), repository.rightDetails().toFlowable()).map(new PairStatusDetailsMapper(pairStatus));
            }
        }), "bleServiceRepository.pai\u2026ersProvider.background())");
    }
}
