/*
 * Callable that reads the country code from a SignedIn user's data location when it is called, not
 * when it is built. The caller must pass a SignedIn state, since any other type fails the cast.
 */
package app.datalocation;

import app.userstate.SignedIn;
import app.userstate.UserState;

import java.util.concurrent.Callable;

public final class UserTokenCallable<V> implements Callable {
    public final UserState userState;

    public UserTokenCallable(UserState userState) {
        this.userState = userState;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return ((SignedIn) this.userState).dataLocation.countryCode;
    }
}
