/*
 * Holds the SharedPreferences it is given; ClinicModule supplies the PENDING_CODE_PREFERENCES
 * file, opened in private mode.
 */
package app.clinic.data;

import android.content.SharedPreferences;

import g0.j.b.Intrinsics;

public final class PendingLinkingCodeRepository {
    public final SharedPreferences preferences;

    public PendingLinkingCodeRepository(SharedPreferences sharedPreferences) {
        Intrinsics.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
