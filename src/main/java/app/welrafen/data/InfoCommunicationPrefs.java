/*
 * Keeps one boolean in SharedPreferences under IS_INFO_COMMUNICATION_ENABLED, exposed through the
 * RefreshState interface.
 */
package app.welrafen.data;

import android.content.SharedPreferences;

import app.welrafen.RefreshState;

import kotlin.jvm.internal.Intrinsics;

public final class InfoCommunicationPrefs implements RefreshState {
    public final SharedPreferences preferences;

    public InfoCommunicationPrefs(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Passes the same key that isRefreshing reads to the helper, so the key string must change
        // in both methods together.
        c.h.a.b.e.m.m.a.a(this.preferences, "IS_INFO_COMMUNICATION_ENABLED", isRefreshing);
    }

    @Override
    public boolean isRefreshing() {
        // Returns true when nothing has been stored under the key yet.
        return this.preferences.getBoolean("IS_INFO_COMMUNICATION_ENABLED", true);
    }
}
