/*
 * AppLink carrying the URI of a reset-password link. AppLinkResolver produces it when the
 * authority equals the auth domain and the path contains the reset path but not the sign-up path.
 */
package app.link;

import android.net.Uri;

import java.util.Objects;

public final class ResetPasswordAppLink extends AppLink {
    public final Uri resetPasswordUri;

    public ResetPasswordAppLink(Uri resetPasswordUri) {
        this.resetPasswordUri = resetPasswordUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetPasswordAppLink)) {
            return false;
        }
        // Equality and hashCode depend only on the Uri value, so two links built from equal URIs
        // are equal.
        return Objects.equals(resetPasswordUri, ((ResetPasswordAppLink) o).resetPasswordUri);
    }

    @Override
    public int hashCode() {
        return resetPasswordUri != null ? resetPasswordUri.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ResetPasswordAppLink(resetPasswordUri=" + resetPasswordUri + ")";
    }
}
