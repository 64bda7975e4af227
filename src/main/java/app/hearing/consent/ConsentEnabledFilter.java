/*
 * Passes a Consent only when its expired field is true. ConsentRefresher uses it so that only
 * expired consents are fetched again with refresh set.
 */
package app.hearing.consent;

import app.hearingaid2.Consent;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class ConsentEnabledFilter<T> implements Predicate {
    public static final ConsentEnabledFilter INSTANCE = new ConsentEnabledFilter();

    @Override
    public final boolean test(Object o) {
        Consent consent = (Consent) o;
        Intrinsics.d((Object) consent, "consent");
        return consent.expired;
    }
}
