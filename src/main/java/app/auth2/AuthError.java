/*
 * Carries the error and code strings of an authentication failure, filled by Gson from the keys in
 * the annotations. The fields are public and mutable, so equality and hash change when either is
 * reassigned.
 */
package app.auth2;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

/**
 * Represents an authentication error.
 */
public final class AuthError {

    /**
     * Name of the error.
     */
    @SerializedName("error")
    public String error;

    /**
     * Code of the error.
     */
    @SerializedName("code")
    public String code;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AuthError) {
                AuthError other = (AuthError) o;
                if (g.areEqual(this.error, other.error) && g.areEqual(this.code, other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String error = this.error;
        // A null field adds 0; for error null and code "x", the hash is 0 * 31 + 120 = 120.
        int errorHash = (error != null ? error.hashCode() : 0) * 31;
        String code = this.code;
        return errorHash + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("AuthError(error=").append(error).append(", code="), code, ")");
    }
}
