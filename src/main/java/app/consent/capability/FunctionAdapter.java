/*
 * Adapts a wrapped function object to the apply method by handing each input unchanged to its
 * invoke method and returning whatever comes back.
 */
package app.consent.capability;

import e0.b.a0.h;

import g0.j.a.l;

public final class FunctionAdapter implements h {
    public final l function;

    public FunctionAdapter(final l function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object it) {
        return this.function.invoke(it);
    }
}
