/*
 * Success handler for the sign-in chain; it passes each AuthenticationAction to
 * AuthenticationPresenter.handleAction, which may restart authentication with the action's origin
 * or finish the activity.
 */
package auth.flow;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.g;

public final class SignInConsumer<T> implements e0.b.a0.e<AuthenticationAction> {
  public SignInConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(AuthenticationAction action) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(action, "action");
    AuthenticationPresenter.handleAction(presenter, action);
  }

  public final AuthenticationPresenter presenter;
}
