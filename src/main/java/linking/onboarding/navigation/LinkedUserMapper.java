/*
 * Casts a ClinicState to LinkedClinic for a map step; any other state throws ClassCastException,
 * so it should follow a filter such as LinkedUserPredicate.
 */
package linking.onboarding.navigation;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class LinkedUserMapper<T, R> implements Function<ClinicState, LinkedClinic> {
    public static final LinkedUserMapper INSTANCE = new LinkedUserMapper();

    @Override
    public LinkedClinic apply(ClinicState clinicState) {
        Intrinsics.d(clinicState, "it");
        return (LinkedClinic) clinicState;
    }
}
