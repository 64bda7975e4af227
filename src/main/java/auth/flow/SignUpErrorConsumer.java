/*
 * Error handler for the sign-up chain; handleError turns reconfirmed or expired invitations into
 * sign-up errors and sends other failures to the library.
 */
package auth.flow;

import g0.j.b.g;

public final class SignUpErrorConsumer<T> implements e0.b.a0.e<Throwable> {
  public SignUpErrorConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(Throwable throwable) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(throwable, "it");
    AuthenticationPresenter.handleError(presenter, throwable);
  }

  public final AuthenticationPresenter presenter;
}
