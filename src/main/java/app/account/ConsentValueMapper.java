/*
 * Map step of the consent lookup: turns each Consent item into its granted value, which
 * ConsentGrantedHandler branches on.
 */
package app.account;

import app.hearingaid2.Consent;

import io.reactivex.functions.Function;

public final class ConsentValueMapper<T, R> implements Function<T, R> {
    public static final ConsentValueMapper INSTANCE = new ConsentValueMapper<>();

    @Override
    public Object apply(Object item) {
        Consent consent = (Consent) item;
        return consent.granted;
    }
}
