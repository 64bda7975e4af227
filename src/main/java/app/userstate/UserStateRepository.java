/*
 * Keeps the current user state in a BehaviorSubject: writers push states with setUserState, and
 * readers get the latest value or a shared stream of changes.
 */
package app.userstate;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import g0.j.b.Intrinsics;



public final class UserStateRepository implements UserStateReader, UserStateWriter {

    public final BehaviorSubject<UserState> userStateSubject;

    public UserStateRepository(BehaviorSubject userStateSubject, int i) {
        // Bit 0 of the mask replaces the given subject with a new one.
        if ((i & 1) != 0) {
            userStateSubject = BehaviorSubject.create();
            Intrinsics.a(userStateSubject, "BehaviorSubject.create<UserState>()");
        }
        Intrinsics.d(userStateSubject, "userStateSubject");
        this.userStateSubject = userStateSubject;
    }

    @Override
    public void setUserState(UserState userState) {
        Intrinsics.d(userState, "newUserState");
        this.userStateSubject.onNext(userState);
    }

    @Override
    public boolean isSignedIn() {
        return getUserState() instanceof SignedIn;
    }

    @Override
    public Observable<UserState> observeUserState() {
        // hide stops callers casting back to the subject; distinctUntilChanged drops a state equal
        // to the previous one; publish with refCount shares one subject subscription among all
        // observers and drops it when the last one leaves.
        Observable<UserState> count = this.userStateSubject.hide().distinctUntilChanged().publish().refCount();
        Intrinsics.a(count, "userStateSubject.hide()\n\u2026)\n            .refCount()");
        return count;
    }

    @Override
    public UserState getUserState() {
        // A subject from create has no value until the first setUserState, so getValue returns
        // null and SIGNED_OUT is reported.
        UserState c = this.userStateSubject.getValue();
        if (c == null) {
            return UserStateDefaults.SIGNED_OUT;
        }
        return c;
    }

    public UserStateRepository() {
        // Mask 1 & 1 is 1, so the null subject is replaced with a new empty one.
        this(null, 1);
    }
}
