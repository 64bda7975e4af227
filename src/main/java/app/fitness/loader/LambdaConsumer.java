/*
 * Consumer adapter that passes each accepted value to the wrapped function's invoke. This lets the
 * presenter's callbacks serve as subscription handlers.
 */
package app.fitness.loader;

import g0.j.a.l;

import e0.b.a0.e;

import g0.j.b.g;

public final class LambdaConsumer implements e {
    public final l function;

    public LambdaConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        g.a(this.function.invoke(obj), "invoke(...)");
    }
}
