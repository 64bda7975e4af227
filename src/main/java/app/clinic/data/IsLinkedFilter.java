/*
 * Stateless mapper that turns a clinic state into a Boolean: true for a LinkedClinic, false for
 * any other state. ClinicEnabledCheck feeds the result into the stored enabled flag.
 */
package app.clinic.data;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class IsLinkedFilter<T, R> implements Function<T, R> {

    public static final IsLinkedFilter INSTANCE = new IsLinkedFilter<>();

    @Override
    public Object apply(Object obj) {
        ClinicState clinicState = (ClinicState) obj;
        Intrinsics.d(clinicState, "clinicUser");
        boolean isLinked = clinicState instanceof LinkedClinic;
        return Boolean.valueOf(isLinked);
    }
}
