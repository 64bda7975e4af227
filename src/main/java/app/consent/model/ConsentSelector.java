/*
 * Extracts the Consent from a ConsentWithData for use in RxJava map steps. The two shared
 * instances differ only in the string passed to Intrinsics.d, and getConsent uses one before and
 * one after its remote refresh.
 */
package app.consent.model;

import consent.model.ConsentWithData;

import g0.j.b.Intrinsics;

/**
 * Maps a ConsentWithData to its consent
 */
public final class ConsentSelector<T, R> implements e0.b.a0.Function<T, R> {

    public final int selector;

    public ConsentSelector(int selector) {
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T t) {

        switch (selector) {
            case 0: {
                ConsentWithData it = (ConsentWithData)t;
                Intrinsics.d(it, "consentWithData");
                return (R)it.consent;
            }

            case 1: {
                ConsentWithData consentWithData = (ConsentWithData)t;
                Intrinsics.d(consentWithData, "<name for destructuring parameter 0>");
                return (R)consentWithData.consent;
            }
        }
        // A selector other than 0 or 1 ends here, and throwing null raises a NullPointerException.
        throw null;

    }

    public static final ConsentSelector firstSelector = new ConsentSelector(0);
    public static final ConsentSelector secondSelector = new ConsentSelector(1);
}
