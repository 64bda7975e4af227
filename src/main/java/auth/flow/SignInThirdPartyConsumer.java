/*
 * Success handler for the third-party sign-in chain; each AuthenticationAction goes to
 * AuthenticationPresenter.handleAction, the same path that the sign-in, reset-password and sign-up
 * chains use.
 */
package auth.flow;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.g;

public final class SignInThirdPartyConsumer<T> implements e0.b.a0.e<AuthenticationAction> {
  public SignInThirdPartyConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(AuthenticationAction action) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(action, "action");
    AuthenticationPresenter.handleAction(presenter, action);
  }

  public final AuthenticationPresenter presenter;
}
