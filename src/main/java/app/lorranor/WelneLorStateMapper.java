/*
 * Checks whether the hearing aid id reported for both sides matches the level cached on the ready
 * devices. A match gives a stream of one true. Otherwise the stream starts with false, then emits
 * true on the first event from either the left or right WelneLor flow of the repository's router,
 * and completes.
 */
package app.lorranor;

import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

import java.util.ArrayList;

public final class WelneLorStateMapper<T, R> implements e0.b.a0.h {
    public final WelneLorRepository welneLorRepository;

    public WelneLorStateMapper(WelneLorRepository welneLorRepository2) {
        this.welneLorRepository = welneLorRepository2;
    }

    @Override
    public Object apply(Object o) {
        io.reactivex.Flowable e;
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        HearingAidController hearingAidManager = hearingAidManagerService.hearingAidManager;
        if (hearingAidManager == null) {
            g0.j.b.g.b("hearingAidManager");
            throw null;
        }
        HearingAidSide side = HearingAidSide.BOTH;
        Integer num = hearingAidManager.getHearingAidId(side);
        boolean z = true;
        // A null id skips the comparison and takes the false-then-event path.
        if (num == null) {
            z = false;
        } else {
            // Only hearing aids that are ready take part in the comparison.
            for (HearingAid hearingAid : hearingAidManager.hearingAidPair.getDevices(side)) {
                if (hearingAid.isReady()) {
                    // z starts true and any ready device whose cached level differs clears it;
                    // with no ready devices z stays true. For example, id 3 with ready levels 3
                    // and 5 gives false.
                    z &= hearingAid.characteristicCache.level == num.intValue();
                }
            }
        }
        if (z) {
            e = io.reactivex.Flowable.just(Boolean.TRUE);
            g0.j.b.g.a(e, "Flowable.just(true)");
        } else {
            io.reactivex.Flowable a2 = io.reactivex.Flowable.merge(this.welneLorRepository.router.leftWelneLorFlow, this.welneLorRepository.router.rightWelneLorFlow).firstElement().map(AlwaysTrueMapper.INSTANCE).toFlowable().startWith(Boolean.FALSE);
            g0.j.b.g.a(a2, "Flowable.merge(\n        \u2026        .startWith(false)");
            e = a2;
        }
        return e;
    }
}
