/*
 * Consumer that appends the received Consent's string form to a fixed prefix. It passes the text
 * to Intrinsics.d with the label verbose, and ConsentRefresher calls it for each refreshed
 * consent.
 */
package app.hearing.consent;

import app.hearingaid2.Consent;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class ConsentReadLogger<T> implements Consumer {
    public static final ConsentReadLogger INSTANCE = new ConsentReadLogger();

    @Override
    public final void accept(Object o) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("subscribeToRefreshConsent(): readConsent: ");
        stringBuilder.append((Consent) o);
        Intrinsics.d((Object) stringBuilder.toString(), "verbose");
    }
}
