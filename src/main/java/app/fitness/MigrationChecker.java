/*
 * Answers the sync permission check by wrapping ConsentMigrationCallable in a Single. The
 * signed-in, consent and country-code checks run when the Single is subscribed, so each
 * subscription rereads the current user and consent state from the two providers held here.
 */
package app.fitness;

import app.sync.PermissionSource;
import app.userstate.UserStateReader;

import consent.api.ConsentStateProvider;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class MigrationChecker implements PermissionSource {
    public final ConsentStateProvider consentStateProvider;
    public final UserStateReader userStateProvider;

    public MigrationChecker(ConsentStateProvider consentStateProvider, UserStateReader userStateProvider) {
        Intrinsics.d(consentStateProvider, "consentStateProvider");
        Intrinsics.d(userStateProvider, "userStateProvider");
        this.consentStateProvider = consentStateProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override
    public Single<Boolean> isPermitted() {
        // fromCallable defers the work until subscription, and the Boolean returned by call
        // becomes the emitted value.
        Single<Boolean> single = Single.fromCallable(new ConsentMigrationCallable(this));
        Intrinsics.a(single, "Single.fromCallable { us\u2026() && wasUserMigrated() }");
        return single;
    }
}
