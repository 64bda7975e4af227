/*
 * Wraps a function object so that each apply call passes its argument to function.invoke and
 * returns whatever that call returns.
 */
package app.identity.fetch;

import e0.b.a0.h;

import g0.j.a.l;

public final class FunctionAdapter implements h {

    public final l function;

    public FunctionAdapter(l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
