/*
 * Predicate that passes a Consent only when its granted flag is set. ConsentProgramsMapper uses it
 * so that consent emissions which are not granted produce no configuration.
 */
package app.ifttt;

import app.hearingaid2.Consent;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentGrantedFilter<T> implements e0.b.a0.j {
    public static final ConsentGrantedFilter INSTANCE = new ConsentGrantedFilter<>();

    @Override
    public boolean test(Object obj) {
        Consent consent = (Consent) obj;
        Intrinsics.checkParameterIsNotNull(consent, "consent");
        return consent.granted;
    }
}
