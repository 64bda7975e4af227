/*
 * Stateless mapper, shared through INSTANCE, that returns the value inside an Option. It casts to
 * Some, so it must only receive items that AvailablePredicate has already passed.
 */
package app.datalogging.events;

import app.common.Option;

import app.common.Some;

import e0.b.a0.h;

import g0.j.b.g;

public final class ServiceValueExtractor<T, R> implements h {
    public static final ServiceValueExtractor INSTANCE = new ServiceValueExtractor<>();

    @Override // e0.b.a0.h
    public Object apply(Object o) {
        Option option = (Option) o;
        g.d(option, "it");
        return ((Some) option).value;
    }
}
