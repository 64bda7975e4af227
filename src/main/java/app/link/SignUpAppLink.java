/*
 * AppLink carrying a sign-up URI. AppLinkResolver checks the sign-up path before the reset path,
 * so an auth-domain path containing both resolves here.
 */
package app.link;

import android.net.Uri;

import java.util.Objects;

public final class SignUpAppLink extends AppLink {
    public final Uri signUpUri;

    public SignUpAppLink(Uri signUpUri) {
        this.signUpUri = signUpUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignUpAppLink)) {
            return false;
        }
        // Equality depends only on signUpUri. Two instances with null URIs are equal and both hash
        // to 0.
        return Objects.equals(signUpUri, ((SignUpAppLink) o).signUpUri);
    }

    @Override
    public int hashCode() {
        return signUpUri != null ? signUpUri.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SignUpAppLink(signUpUri=" + signUpUri + ")";
    }
}
