/*
 * Passes each emitted support value, with the feature-flag preferences and the
 * "is_hearing_fitness_supported" key, to a helper. SupportedFlagCallable reads that same key, so
 * what is stored here feeds the cached check.
 */
package alviro.usecase;

import app.storage.SharedPreferencesWrapper;

import g0.j.b.g;

public final class SupportedFlagConsumer<T> implements e0.b.a0.e<Boolean> {
    public final AlviRoSupport support;

    public SupportedFlagConsumer(AlviRoSupport alviRoSupport) {
        this.support = alviRoSupport;
    }

    @Override
    public void accept(Boolean bool) {
        SharedPreferencesWrapper sharedPreferencesWrapper = this.support.norveRoFeaturesRepository;
        g.a(bool, "it");
        boolean booleanValue = bool.booleanValue();
        c.h.a.b.e.m.m.a.a(sharedPreferencesWrapper.preferences, "is_hearing_fitness_supported", booleanValue);
    }
}
