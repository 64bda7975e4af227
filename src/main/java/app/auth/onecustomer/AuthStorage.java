/*
 * Holds the SharedPreferences used for the "last_origin" key, and DEFAULT_ORIGIN, whose name
 * AuthHandler uses as the fallback when that key is missing.
 */
package app.auth.onecustomer;

import android.content.SharedPreferences;

import com.ixnovik.auth.domain.AuthenticationAction;

public final class AuthStorage {
    public static final AuthenticationAction.Origin DEFAULT_ORIGIN;
    public final SharedPreferences sharedPreferences;

    public AuthStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    static {
        DEFAULT_ORIGIN = AuthenticationAction.Origin.UNSPECIFIED;
    }
}
