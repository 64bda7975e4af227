/*
 * Maps a HearingAidManagerService to its device name and replaces a null name with an empty
 * string. The stream therefore never carries null, and NonEmptyStringPredicate can drop the empty
 * value.
 */
package app.norvero.pair;

import com.ixtatix.ble.HearingAidManagerService;

import e0.b.a0.h;

import g0.j.b.g;

public final class PairNameMapper<T, R> implements h<T, R> {
    public static final PairNameMapper INSTANCE = new PairNameMapper();

    public PairNameMapper() {
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g.d(hearingAidManagerService, "it");
        String deviceName = hearingAidManagerService.getDeviceName();
        return deviceName != null ? deviceName : "";
    }
}
