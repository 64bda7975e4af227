/*
 * Carries the sign-up confirmation link; the presenter reads its iid, flow_version and
 * country_code query parameters. Equality, hashing and toString depend only on the uri.
 */
package auth.flow;

import android.net.Uri;

import g0.j.b.g;

public final class ConfirmSignUpAction extends AuthAction {

  public final Uri uri;

  public ConfirmSignUpAction(Uri uri) {
    super();
    g.d(uri, "uri");
    this.uri = uri;
  }

  @Override
  public String toString() {
    return "ConfirmSignUpAction(uri=" + this.uri + ")";
  }

  @Override
  public int hashCode() {
    Uri current = this.uri;
    return current != null ? current.hashCode() : 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ConfirmSignUpAction) {
        ConfirmSignUpAction other = (ConfirmSignUpAction) o;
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
