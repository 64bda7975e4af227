/*
 * Success handler for the sign-up confirmation chain; it passes each AuthenticationAction that
 * comes out of SignUpFunction to AuthenticationPresenter.handleAction.
 */
package auth.flow;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.g;

public final class SignUpConsumer<T> implements e0.b.a0.e<AuthenticationAction> {
  public SignUpConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(AuthenticationAction action) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(action, "action");
    AuthenticationPresenter.handleAction(presenter, action);
  }

  public final AuthenticationPresenter presenter;
}
