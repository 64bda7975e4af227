/*
 * Passes only ClinicState values that are LinkedClinic instances, so a stream can drop other
 * states before LinkedUserMapper casts the rest.
 */
package linking.onboarding.navigation;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class LinkedUserPredicate<T> implements Predicate<ClinicState> {
    public static final LinkedUserPredicate INSTANCE = new LinkedUserPredicate();

    @Override
    public boolean test(ClinicState clinicState) {
        Intrinsics.d(clinicState, "it");
        return clinicState instanceof LinkedClinic;
    }
}
