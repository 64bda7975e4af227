/*
 * Turns a LinkedClinic into a Completable that fails as soon as it is subscribed, with a
 * UserAlreadyLinkedError built from that clinic's clinic field, so a stream step using it ends in
 * that error and never completes normally.
 */
package linking.onboarding.navigation;

import app.velnomex.state.LinkedClinic;

import com.ixtatix.linking.domain.UserAlreadyLinkedError;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class UserAlreadyLinkedErrorMapper<T, R> implements Function<LinkedClinic, io.reactivex.CompletableSource> {
    public static final UserAlreadyLinkedErrorMapper INSTANCE = new UserAlreadyLinkedErrorMapper();

    @Override
    public io.reactivex.CompletableSource apply(LinkedClinic linkedClinic) {
        Intrinsics.d(linkedClinic, "linkedUser");
        return io.reactivex.Completable.error(new UserAlreadyLinkedError(linkedClinic.clinic));
    }
}
