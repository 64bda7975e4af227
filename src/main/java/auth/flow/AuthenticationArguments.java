/*
 * Turns an action string, plus an optional uri and third-party provider, into the single
 * AuthAction that AuthenticationPresenter.onStart branches on. A null or unrecognised action
 * string falls back to sign-in. Actions that need a uri or a provider throw IllegalStateException
 * when it is missing. Equality and hashing depend only on the chosen action.
 */
package auth.flow;

import android.net.Uri;

import g0.j.b.g;

public final class AuthenticationArguments {

  public final AuthAction action;

  @SuppressWarnings("IfCanBeSwitch")
  public AuthenticationArguments(
      String action,
      String uri,
      String thirdPartyProvider
) {
    AuthAction result;
    if (action == null) {
      result = SignInAction.INSTANCE;
    } else if (action.equals("SIGN_IN_USING_THIRD_PARTY")) {
      if (thirdPartyProvider != null) {
        result = new SignInUsingThirdPartyAction(thirdPartyProvider);
      } else {
          throw new IllegalStateException("Cannot sign with third party without appropriate thirdPartyProvider");
      }
    } else if (action.equals("CONFIRM_SIGN_UP")) {
      if (uri != null) {
        // The uri string is parsed here, so the action holds a Uri whose query parameters the
        // presenter reads later.
        result = new ConfirmSignUpAction(Uri.parse(uri));
      } else {
          throw new IllegalStateException("Cannot start sign up without appropriate uri");
      }
    } else if (action.equals("CONFIRM_RESET_PASSWORD")) {
      if (uri != null) {
      result = new ConfirmResetPasswordAction(Uri.parse(uri));
    } else {
        throw new IllegalStateException("Cannot start password reset without appropriate uri");
      }
    } else if (action.equals("SIGN_IN")) {
      result = SignInAction.INSTANCE;
    }
    else {
      // Any other string, for example "SIGN_UP", also gives sign-in rather than an error.
      result = SignInAction.INSTANCE;
    }
    this.action = result;
  }

  @Override
  public String toString() {
    return "AuthenticationArguments(action=" + action + ")";
  }

  @Override
  public int hashCode() {
    AuthAction current = this.action;
    // Every constructor branch either assigns an action or throws, so after construction the zero
    // branch does not occur.
    return current != null ? current.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AuthenticationArguments) {
        AuthenticationArguments other = (AuthenticationArguments) o;
        if (g.a(this.action, other.action)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
