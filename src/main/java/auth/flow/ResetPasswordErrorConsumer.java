/*
 * Error handler for the password-reset chain; it passes the throwable to
 * AuthenticationPresenter.handleError, which maps expired or already-confirmed resets to navigator
 * errors.
 */
package auth.flow;

import g0.j.b.g;

public final class ResetPasswordErrorConsumer<T> implements e0.b.a0.e<Throwable> {
  public ResetPasswordErrorConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(Throwable throwable) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(throwable, "it");
    AuthenticationPresenter.handleError(presenter, throwable);
  }

  public final AuthenticationPresenter presenter;
}
