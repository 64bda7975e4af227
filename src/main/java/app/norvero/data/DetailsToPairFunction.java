/*
 * Maps stored hearing aid details to a Device that keeps only the side and serial number. The
 * shared INSTANCE holds no state.
 */
package app.norvero.data;

import app.hearing.details.HearingAidDetailsData;

import app.hearingaid2.Device;

import e0.b.a0.h;

import g0.j.b.g;

public final class DetailsToPairFunction<T, R> implements h<T, R> {
    public static final DetailsToPairFunction INSTANCE = new DetailsToPairFunction();

    public DetailsToPairFunction() {
    }

    @Override
    public Object apply(Object o) {
        // The input arrives as a plain Object and is cast, so any other type throws
        // ClassCastException.
        HearingAidDetailsData hearingAidDetailsData = (HearingAidDetailsData) o;
        g.d(hearingAidDetailsData, "it");
        return new Device(hearingAidDetailsData.side, hearingAidDetailsData.serialNumber);
    }
}
