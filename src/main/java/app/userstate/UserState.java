/*
 * Base type that SignedIn and SignedOut extend.
 */
package app.userstate;

import g0.j.b.DefaultConstructorMarker;

public abstract class UserState {
    public UserState() {}

    public UserState(DefaultConstructorMarker marker) {}
}
