/*
 * Entry condition that is met when the user state reader reports a signed-in user.
 */
package app.consent3;

import app.userstate.UserStateReader;
import io.reactivex.Single;
import g0.j.b.g;
import java.util.concurrent.Callable;

public final class UserSignedInEntryCondition extends EntryCondition {
    public final UserStateReader userStateProvider;

    public UserSignedInEntryCondition(final UserStateReader userStateProvider) {
        g.d(userStateProvider, "userStateProvider");
        this.userStateProvider = userStateProvider;
    }

    @Override
    public Single<Boolean> isMet() {
        // fromCallable defers the read until subscription, so each subscription asks the reader
        // again, and an exception from isSignedIn arrives as an error signal instead of being
        // thrown here.
        final Single<Boolean> isSignedInSingle = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return userStateProvider.isSignedIn();
            }
        });
        g.a(isSignedInSingle, "Single.fromCallable { us…teProvider.isSignedIn() }");
        return isSignedInSingle;
    }
}
