/*
 * Success handler for the password-reset chain subscribed in AuthenticationPresenter.onStart; it
 * passes each AuthenticationAction to handleAction with the presenter it was built with.
 */
package auth.flow;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.g;

public final class ResetPasswordConsumer<T> implements e0.b.a0.e<AuthenticationAction> {
  public ResetPasswordConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(AuthenticationAction action) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(action, "action");
    AuthenticationPresenter.handleAction(presenter, action);
  }

  public final AuthenticationPresenter presenter;
}
