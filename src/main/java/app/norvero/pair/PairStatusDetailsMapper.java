/*
 * Combines one PairStatus, fixed at construction, with each incoming HearingAidDetailsData into a
 * HearingAidDetails. The result keeps the status, side, model and audiological style name, and
 * drops the serial number, revisions and program types. HearingAidPairStreams creates one mapper
 * for each emitted status.
 */
package app.norvero.pair;

import app.hearing.details.HearingAidDetails;
import app.hearing.details.HearingAidDetailsData;

import com.ixtatix.domain.PairStatus;

import e0.b.a0.h;

import g0.j.b.g;

public final class PairStatusDetailsMapper<T, R> implements h<T, R> {
    public final PairStatus pairStatus;

    public PairStatusDetailsMapper(PairStatus pairStatus) {
        this.pairStatus = pairStatus;
    }

    @Override
    public Object apply(Object o) {
        HearingAidDetailsData hearingAidDetailsData = (HearingAidDetailsData) o;
        g.d(hearingAidDetailsData, "haDetails");
        PairStatus pairStatus = this.pairStatus;
        g.a(pairStatus, "pairStatus");
        return new HearingAidDetails(pairStatus, hearingAidDetailsData.side, hearingAidDetailsData.model, hearingAidDetailsData.audiologicalStyleName);
    }
}
