/*
 * Turns a consent-validness map into a Flowable of its entries, so that InvalidConsentTypesModel
 * can filter and map each entry one at a time through flatMapPublisher.
 */
package app.consent3;

import e0.b.a0.h;
import io.reactivex.Flowable;

import g0.j.b.g;

import java.util.Map;

public final class ConsentsValidMapEntries<T, R> implements h {
    @Override
    public final Flowable apply(Object o) {
        Map consentsValidness = (Map) o;
        g.d(consentsValidness, "consentsValidness");
        // An empty map gives a Flowable that completes without emitting any item.
        Flowable entries = Flowable.fromIterable(consentsValidness.entrySet());
        return entries;
    }

    ConsentsValidMapEntries() {
        super();
    }

    public static final ConsentsValidMapEntries INSTANCE = new ConsentsValidMapEntries<>();
}
