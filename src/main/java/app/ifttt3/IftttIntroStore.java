/*
 * Stores whether the intro was completed as one boolean preference under ifttt_intro_completed, in
 * the shared preferences passed to the constructor.
 */
package app.ifttt3;

import android.content.SharedPreferences;

import app.consent3.IntroCompletionStateRepository;

import g0.j.b.g;

public final class IftttIntroStore implements IntroCompletionStateRepository {
    public final SharedPreferences preferences;

    public IftttIntroStore(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public void setIntroCompleted(boolean z) {
        c.h.a.b.e.m.m.a.a(this.preferences, "ifttt_intro_completed", z);
    }

    @Override
    public boolean isIntroCompleted() {
        // Returns false until a value has been stored.
        return this.preferences.getBoolean("ifttt_intro_completed", false);
    }

    @Override
    public void reset() {
        c.h.a.b.e.m.m.a.a(this.preferences, "ifttt_intro_completed");
    }
}
