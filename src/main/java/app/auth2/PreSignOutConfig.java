/*
 * Holds the sign-out sources passed in, keeping the caller's list itself rather than a copy.
 */
package app.auth2;

import app.userstate.SignOutSource;

import g0.j.b.g;

import java.util.List;

public final class PreSignOutConfig {

    public final List<SignOutSource> actions;

    public PreSignOutConfig(List<? extends SignOutSource> actions) {
        g.d(actions, "preSignOutActions");
        this.actions = (List<SignOutSource>) actions;
    }
}
