package app.velnomex.state.config;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import g0.j.b.Intrinsics;

/**
 * Maps a clinic state to whether a clinic is linked.
 */
public final class IsLinkedMapper<T, R> implements e0.b.a0.Function<T, R> {
    public static final IsLinkedMapper instance = new IsLinkedMapper<>();

    /**
     * True only for LinkedClinic; UnlinkedState and any other ClinicState subtype map to false.
     */
    @Override
    public Object apply(Object value) {
        Intrinsics.d((ClinicState) value, "it");
        return value instanceof LinkedClinic;
    }
}
