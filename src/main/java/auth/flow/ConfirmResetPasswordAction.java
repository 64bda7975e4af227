/*
 * Carries the password-reset link; AuthenticationPresenter reads its rid query parameter to check
 * the reset status. Equality, hashing and toString depend only on the uri, so two actions built
 * from the same link are equal.
 */
package auth.flow;

import android.net.Uri;

import g0.j.b.g;

public final class ConfirmResetPasswordAction extends AuthAction {

  public final Uri uri;

  public ConfirmResetPasswordAction(Uri uri) {
    super();
    g.d(uri, "uri");
    this.uri = uri;
  }

  @Override
  public String toString() {
    return "ConfirmResetPasswordAction(uri=" + this.uri + ")";
  }

  @Override
  public int hashCode() {
    Uri current = this.uri;
    return current != null ? current.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ConfirmResetPasswordAction) {
        ConfirmResetPasswordAction other = (ConfirmResetPasswordAction) o;
        if (g.a(this.uri, other.uri)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }
}
