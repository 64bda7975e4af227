/*
 * Sign-in action that carries the name of a third-party provider; AuthenticationPresenter passes
 * that name to ThirdPartySignInFunction. Equality and hashing use only the provider string, so two
 * actions for the same provider are equal and hash alike.
 */
package auth.flow;

import g0.j.b.g;

public final class SignInUsingThirdPartyAction extends AuthAction {

  public final String thirdPartyProvider;

  public SignInUsingThirdPartyAction(String thirdPartyValue) {
    super();
    g.d(thirdPartyValue, "thirdPartyProvider");
    this.thirdPartyProvider = thirdPartyValue;
  }

  @Override
  public String toString() {
    // The label leaves out the Action suffix, so log lines show SignInUsingThirdParty(...).
    return "SignInUsingThirdParty(thirdPartyProvider=" + this.thirdPartyProvider + ")";
  }

  @Override
  public int hashCode() {
    String current = this.thirdPartyProvider;
    return current != null ? current.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SignInUsingThirdPartyAction) {
        SignInUsingThirdPartyAction other = (SignInUsingThirdPartyAction) o;
        if (g.a((Object) this.thirdPartyProvider, (Object) other.thirdPartyProvider)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
