/*
 * Returns the country code from a SignedIn user's data location. The cast depends on the caller
 * having checked for SignedIn first, as countryFromUserState does.
 */
package c.a.country;

import app.userstate.SignedIn;
import app.userstate.UserState;

import java.util.concurrent.Callable;

public final class UserStateCallable implements Callable {
    public final UserState userState;

    public UserStateCallable(UserState userState) {
        this.userState = userState;
    }

    @Override
    public Object call() {
        return ((SignedIn) this.userState).dataLocation.countryCode;
    }
}
