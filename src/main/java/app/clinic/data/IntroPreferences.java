package app.clinic.data;

import android.content.SharedPreferences;

import app.consent3.IntroCompletionStateRepository;

import g0.j.b.Intrinsics;

public final class IntroPreferences implements IntroCompletionStateRepository {

    public final SharedPreferences sharedPreferences;

    public IntroPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.d(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void setIntroCompleted(boolean completed) {
        c.h.a.b.e.m.m.a.a(this.sharedPreferences, "velnomex_intro_completed", completed);
    }

    @Override
    public boolean isIntroCompleted() {
        // An absent key reads as not completed, so the intro counts as pending until true is written;
        // reset uses the same key.
        return this.sharedPreferences.getBoolean("velnomex_intro_completed", false);
    }

    @Override
    public void reset() {
        c.h.a.b.e.m.m.a.a(this.sharedPreferences, "velnomex_intro_completed");
    }
}
