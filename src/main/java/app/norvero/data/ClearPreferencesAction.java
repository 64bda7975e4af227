/*
 * Runs as a no-argument action that removes every entry from the SharedPreferences owned by the
 * given NorveRoDataRepository.
 */
package app.norvero.data;

import android.content.SharedPreferences;

import e0.b.a0.a;

import g0.j.b.g;

public final class ClearPreferencesAction implements a {
    public final NorveRoDataRepository repository;

    public ClearPreferencesAction(NorveRoDataRepository norveRoDataRepository) {
        this.repository = norveRoDataRepository;
    }

    @Override
    public final void run() {
        SharedPreferences preferences = this.repository.preferences;
        g.d(preferences, "$this$clear");
        // apply() commits in memory at once and writes to disk later, so run returns before the
        // write finishes.
        preferences.edit().clear().apply();
    }
}
