/*
 * Error handler for the sign-in chain. Unlike the reset-password and sign-up error handlers, it
 * bypasses AuthenticationPresenter.handleError and passes the throwable to the contract with the
 * presenter's activity.
 */
package auth.flow;

import g0.j.b.g;

public final class SignInErrorConsumer<T> implements e0.b.a0.e<Throwable> {
  public SignInErrorConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(Throwable throwable) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(throwable, "it");
    // Sign-in failures go to the library unmapped.
    presenter.authLibraryContract.handleError(throwable, presenter.activity);
  }

  public final AuthenticationPresenter presenter;
}
