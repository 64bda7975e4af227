/*
 * Hands each accepted value to the stored callback's invoke, then passes the result and a label to
 * g.a; it keeps no other state.
 */
package app.myaccount.loader;

import g0.j.a.l;

import g0.j.b.g;

public final class FunctionConsumer implements e0.b.a0.e {

    public final l callback;

    public FunctionConsumer(l callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        g.a(callback.invoke(obj), "invoke(...)");
    }
}
