/*
 * Keeps one UserStateReader, first passed through g.d, in a final field and adds no behaviour of
 * its own.
 */
package app.myaccount.loader;

import app.userstate.UserStateReader;

import g0.j.b.g;

public final class UserStateHolder {

    public final UserStateReader userStateModel;

    public UserStateHolder(UserStateReader userStateModel) {
        g.d(userStateModel, "userStateModel");
        this.userStateModel = userStateModel;
    }
}
