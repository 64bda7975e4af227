/*
 * Converts each HearingAidInfo into the app's hearing aid model through
 * CommonHelpers.toHearingAidModel. ConnectedHearingAidTrigger applies it to every item of the
 * merged left and right stream.
 */
package app.hearing.connection2;

import app.ble.hearingaid.HearingAidInfo;
import app.util.helpers.CommonHelpers;
import e0.b.a0.h;
import g0.j.b.g;

public final class HearingAidDataMapper<T, R> implements h<T, R> {
    public static final HearingAidDataMapper INSTANCE = new HearingAidDataMapper<>();

    @Override
    public Object apply(Object obj) {
        HearingAidInfo it = (HearingAidInfo) obj;
        g.d(it, "it");
        return CommonHelpers.toHearingAidModel(it);
    }
}
