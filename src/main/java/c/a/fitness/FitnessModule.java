/*
 * Builds the fitness settings store over the private "hfSettings" preferences file. The two
 * provide methods return the same store as FitnessSettingsWriter and as FitnessState, so a write
 * through one interface is seen through the other.
 */
package c.a.fitness;

import android.content.Context;
import android.content.SharedPreferences;

import g0.j.b.g;

public abstract class FitnessModule {
    /**
     * Each call builds a new store with its own BehaviorSubject.
     */
    public static final FitnessSettingsStore createFitnessStore(Context context) {
        g.d(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("hfSettings", Context.MODE_PRIVATE);
        g.a(preferences, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
        return new FitnessSettingsStore(preferences);
    }

    public static final FitnessSettingsWriter provideFitnessSettings(FitnessSettingsStore holder) {
        g.d(holder, "holder");
        return holder;
    }

    public static final FitnessState provideFitnessState(FitnessSettingsStore holder) {
        g.d(holder, "holder");
        return holder;
    }
}
