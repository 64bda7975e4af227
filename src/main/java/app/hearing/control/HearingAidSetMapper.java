package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import app.ble.sdk.manager.HearingAidManager;
import app.ble.sdk.manager.device.BleHearingAid;

import app.hearingaid2.ConnectedHearingAidPair;
import app.core.device.HearingAid;

import g0.j.b.g;

/**
 * Snapshots the service's left and right hearing aids into a ConnectedHearingAidPair. A side with
 * no hearing aid becomes null in the pair.
 */
public final class HearingAidSetMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final HearingAidSetMapper INSTANCE = new HearingAidSetMapper<>();

    public HearingAidSetMapper() {
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        g.d(it, "it");
        HearingAidManager hearingAidManager = it.hearingAidManager;
        HearingAid noHearingAid = null;
        // A service without a hearing-aid manager throws here instead of yielding an empty pair.
        if (hearingAidManager == null) {
            g.b("hearingAidManager");
            throw null;
        }
        BleHearingAid leftHearingAid = hearingAidManager.hearingAidPair.left;
        HearingAid leftModel = leftHearingAid != null ? c.h.a.b.e.m.m.a.c(leftHearingAid) : null;
        HearingAidManager rightManager = it.hearingAidManager;
        if (rightManager == null) {
            g.b("hearingAidManager");
            throw null;
        }
        BleHearingAid rightHearingAid = rightManager.hearingAidPair.right;
        HearingAid rightModel = rightHearingAid != null ? c.h.a.b.e.m.m.a.c(rightHearingAid) : noHearingAid;
        return new ConnectedHearingAidPair(leftModel, rightModel);
    }
}
