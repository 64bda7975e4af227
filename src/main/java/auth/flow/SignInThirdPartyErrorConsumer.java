/*
 * Error handler for the third-party sign-in chain; it hands every throwable, with the presenter's
 * activity, directly to the library contract and skips the exception mapping in handleError.
 */
package auth.flow;

import g0.j.b.g;

public final class SignInThirdPartyErrorConsumer<T> implements e0.b.a0.e<Throwable> {
  public SignInThirdPartyErrorConsumer(AuthenticationPresenter presenter) {
    this.presenter = presenter;
  }

  public final void accept(Throwable throwable) {
    AuthenticationPresenter presenter = this.presenter;
    g.a(throwable, "it");
    presenter.authLibraryContract.handleError(throwable, presenter.activity);
  }

  public final AuthenticationPresenter presenter;
}
