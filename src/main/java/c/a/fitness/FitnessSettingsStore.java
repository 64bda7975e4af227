/*
 * Keeps the fitness enabled flag in SharedPreferences under "fitnessSettings" and mirrors it in a
 * BehaviorSubject, which serves both isEnabled and observeEnabled. The constructor seeds the
 * subject from preferences, with false as the default. setEnabled hands the value to
 * c.h.a.b.e.m.m.a.a and then emits it.
 */
package c.a.fitness;

import android.content.SharedPreferences;

import io.reactivex.subjects.BehaviorSubject;

import g0.j.b.g;

import io.reactivex.BackpressureStrategy;

public final class FitnessSettingsStore implements FitnessSettingsWriter, FitnessState {
    public final BehaviorSubject<Boolean> enabledSubject;
    public final SharedPreferences preferences;

    public FitnessSettingsStore(SharedPreferences preferences) {
        g.d(preferences, "sharedPreferences");
        this.preferences = preferences;

        // Preferences are read only here, so a change to "fitnessSettings" made outside setEnabled
        // never reaches the subject.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(this.preferences.getBoolean("fitnessSettings", false));
        g.a(subject, "BehaviorSubject.createDe…_ENABLED, DEFAULT_VALUE))");
        this.enabledSubject = subject;
    }

    @Override
    public void setEnabled(boolean value) {
        c.h.a.b.e.m.m.a.a(this.preferences, "fitnessSettings", value);
        this.enabledSubject.onNext(value);
    }

    @Override
    public boolean isEnabled() {
        Boolean bool = this.enabledSubject.getValue();
        // The false fallback matches the default used when seeding the subject.
        return bool != null ? bool.booleanValue() : false;
    }

    @Override
    public io.reactivex.Flowable<Boolean> observeEnabled() {
        BehaviorSubject<Boolean> subject = this.enabledSubject;
        if (subject == null) {
            throw null;
        }
        // hide keeps callers from casting back to the subject. LATEST keeps only the newest value
        // for a slow subscriber, and each new subscriber first gets the current value.
        io.reactivex.Flowable<Boolean> flowable = subject.hide().toFlowable(BackpressureStrategy.LATEST);
        g.a(flowable, "isEnabledSubject.hide().toFlowable(LATEST)");
        return flowable;
    }
}
