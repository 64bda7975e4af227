/*
 * Lets a Consent through only when its granted flag is true; refused consents are dropped from the
 * stream.
 */
package app.hearing.connection2;

import app.hearingaid2.Consent;
import e0.b.a0.j;
import g0.j.b.g;

public final class ConsentGrantedFilter<T> implements j {
    public static final ConsentGrantedFilter INSTANCE = new ConsentGrantedFilter<>();

    @Override
    public boolean test(Object obj) {
        Consent consent = (Consent) obj;
        g.d(consent, "consent");
        return consent.granted;
    }
}
