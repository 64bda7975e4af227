/*
 * Maps a list of HearingAidProgram into a new list of LorranorDevice, one device per program in
 * the same order. Each device is tagged with the bonded address given at construction.
 */
package app.hearing.connection;

import java.util.ArrayList;
import java.util.List;

import app.hearingaid.HearingAidProgram;
import app.rx.mapping.LorranorDevice;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ProgramsToConnectionMapper<T, R> implements Function<T, R> {
    public final String bondedAddress;

    public ProgramsToConnectionMapper(String str) {
        this.bondedAddress = str;
    }

    @Override
    public final Object apply(Object o) {
        Iterable programs = (List) o;
        Intrinsics.d((Object) programs, "programs");
        // Every device gets the same address. For programs with ids 1 and 2, the result holds two
        // devices that differ only in program id and name. An empty input gives an empty list.
        ArrayList result = new ArrayList(e0.b.b0.i.b.a(programs, 10));
        for (HearingAidProgram it : (Iterable<HearingAidProgram>) programs) {
            result.add(new LorranorDevice(this.bondedAddress, it.id, it.name, null, 8));
        }
        return result;
    }
}
