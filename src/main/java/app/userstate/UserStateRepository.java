package app.userstate;

import io.reactivex.Observable;
import e0.b.a0.Function;
import e0.b.b0.b.Functions;
import e0.b.b0.b.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.subjects.BehaviorSubject;

import g0.j.b.Intrinsics;

import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import java.util.concurrent.atomic.AtomicReference;

public final class UserStateRepository implements UserStateReader, UserStateWriter {

    public final BehaviorSubject<UserState> userStateSubject;

    public UserStateRepository(BehaviorSubject userStateSubject, int i) {
        // Bit 0 of the mask replaces the given subject with a new one.
        if ((i & 1) != 0) {
            userStateSubject = new BehaviorSubject<>();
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

    /**
     * Hiding the subject stops callers casting it back and pushing states. Consecutive states that
     * are equal by equals are dropped. Publish with refCount shares one upstream subscription and
     * drops it when the last observer leaves. A subscriber that joins later does not get the
     * current state again, only later changes.
     */
    @Override
    public Observable<UserState> observeUserState() {
        BehaviorSubject<UserState> subject = this.userStateSubject;
        ObservableHide hidden = new ObservableHide<>(subject);
        Function keySelector = Functions.IDENTITY;
        ObjectHelper.requireNonNull(keySelector, "keySelector is null");
        ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged<>(hidden, keySelector, ObjectHelper.EQUALS);
        AtomicReference reference = new AtomicReference<>();
        ObservablePublish.PublishSource source = new ObservablePublish.PublishSource<>(reference);
        ObservablePublish publish = new ObservablePublish(source, distinct, reference);
        ObservableRefCount count = new ObservableRefCount<>(publish);
        Intrinsics.a(count, "userStateSubject.hide()\n\u2026)\n            .refCount()");
        return count;
    }

    @Override
    public UserState getUserState() {
        // getValue is null before the first setUserState, so readers see SIGNED_OUT instead.
        UserState c = this.userStateSubject.getValue();
        if (c == null) {
            return UserStateDefaults.SIGNED_OUT;
        }
        return c;
    }

    /**
     * Mask 1 discards the null and creates a fresh subject.
     */
    public UserStateRepository() {
        this(null, 1);
    }
}
