/*
 * Shared mapper that reduces a hearing aid info object to the value its getCompatibility returns
 * and drops every other field.
 */
package app.welnelor;

import app.ble.hearingaid.HearingAidInfo;

import e0.b.a0.h;

import g0.j.b.g;

public final class HearingAidDataStateMapper<T, R> implements h<T, R> {
    public static final HearingAidDataStateMapper INSTANCE = new HearingAidDataStateMapper();

    @Override
    public Object apply(Object obj) {
        HearingAidInfo hearingAidData = (HearingAidInfo) obj;
        g.d(hearingAidData, "hearingAidData");
        return hearingAidData.getCompatibility();
    }
}
