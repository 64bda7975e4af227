/*
 * Read side of the user state: current value, signed-in check and change stream.
 */
package app.userstate;

import io.reactivex.Observable;

public interface UserStateReader {
    UserState getUserState();

    boolean isSignedIn();

    Observable<UserState> observeUserState();
}
