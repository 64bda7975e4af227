/*
 * Stateless filter, shared through INSTANCE, that passes an Option only when it is a Some, so the
 * later cast in ServiceValueExtractor cannot fail.
 */
package app.datalogging.events;

import app.common.Option;

import app.common.Some;

import e0.b.a0.j;

import g0.j.b.g;

public final class AvailablePredicate<T> implements j {
    public static final AvailablePredicate INSTANCE = new AvailablePredicate<>();

    @Override // e0.b.a0.j
    public boolean test(Object o) {
        Option option = (Option) o;
        g.d(option, "it");
        return option instanceof Some;
    }
}
