/*
 * Maps each UserState to true when it is a SignedIn instance and to false for any other state.
 */
package app.notification.rx;

import app.userstate.SignedIn;
import app.userstate.UserState;
import e0.b.a0.h;
import g0.j.b.g;

public final class SignedInEventPredicate<T, R> implements h<UserState, Boolean> {

  public static final SignedInEventPredicate INSTANCE = new SignedInEventPredicate<>();

  @Override
  public Boolean apply(UserState user) {
    g.d(user, "it");
    return user instanceof SignedIn;
  }
}
