/*
 * Holds the user-state reader passed in at construction, after checking it by name.
 */
package app.startup2;

import app.userstate.UserStateReader;

import g0.j.b.g;

public final class UserStateHolder {
    public final UserStateReader userStateProvider;

    public UserStateHolder(UserStateReader userStateProvider) {
        g.d(userStateProvider, "userStateProvider");
        this.userStateProvider = userStateProvider;
    }
}
