/*
 * Maps an AvailableProgramsState to the value of its availablePrograms field. That value is
 * returned as it is, with no filtering or copying here.
 */
package app.hearing.connection;

import app.hearing.control.AvailableProgramsState;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class DeviceIdExtractor<T, R> implements Function<T, R> {
    public static final DeviceIdExtractor INSTANCE = new DeviceIdExtractor();

    @Override
    public final Object apply(Object o) {
        AvailableProgramsState state = (AvailableProgramsState) o;
        Intrinsics.d((Object) state, "it");
        return state.availablePrograms;
    }
}
