/*
 * Maps each serial number string to a LorranorDevice. Each device carries that string, the stored
 * program's id and name, null and the value 8.
 */
package app.hearing.connection;

import app.hearingaid.HearingAidProgram;
import app.rx.mapping.LorranorDevice;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ProgramToConnectionMapper<T, R> implements Function<T, R> {
    public final HearingAidProgram program;

    public ProgramToConnectionMapper(HearingAidProgram hearingAidProgram) {
        this.program = hearingAidProgram;
    }

    @Override
    public final Object apply(Object o) {
        String it = (String) o;
        Intrinsics.d((Object) it, "it");
        // Every device created by one mapper shares the same program. So both serial numbers of a
        // pair map to devices with identical program id and name.
        return new LorranorDevice(it, this.program.id, this.program.name, null, 8);
    }
}
