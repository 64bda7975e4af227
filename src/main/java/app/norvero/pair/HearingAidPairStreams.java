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
    public final e0.b.e<String> hearingAidPairName;
    public final e0.b.e<HearingAidDetails> pairedDetails;

    public HearingAidPairStreams(HearingAidServiceSource hearingAidServiceSource, BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, SchedulersProvider schedulersProvider) {
        g.d(hearingAidServiceSource, "hearingAidManagerServiceProvider");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(norveRoDataRepository, "norveRoDataRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.norveRoDataRepository = norveRoDataRepository;
        // Null names are logged, turned into "" and then filtered out, so subscribers see only
        // non-empty names.
        this.hearingAidPairName = c.b.a.a.a.a(schedulersProvider, hearingAidServiceSource.serviceSource().a(PairNameWarningConsumer.INSTANCE).d(PairNameMapper.INSTANCE).a(NonEmptyStringPredicate.INSTANCE),
                "hearingAidManagerService\u2026ersProvider.background())");
        // Each pair status emission reads both sides' stored details again and tags them with that
        // status.
        this.pairedDetails = c.b.a.a.a.a(schedulersProvider, bleServiceRepository.observePairStatus().b().e(new h() {
            @Override
            public Object apply(Object o) {
                PairStatus pairStatus = (PairStatus) o;
                g.d(pairStatus, "pairStatus");
                NorveRoDataRepository repository = HearingAidPairStreams.this.norveRoDataRepository;
                // A side without model and style name adds nothing. With neither side valid, this
                // status emits no details.
                return e0.b.e.a(repository.leftDetails().b(), repository.rightDetails().b()).d(new PairStatusDetailsMapper(pairStatus));
            }
        }), "bleServiceRepository.pai\u2026ersProvider.background())");
    }
}
