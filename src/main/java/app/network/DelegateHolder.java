package app.network;

import g0.j.b.Intrinsics;

/**
 * Holds a single delegate that is fixed at construction.
 */
public final class DelegateHolder<T> {
    public final g0.n.g<T> delegate;

    public  DelegateHolder(g0.n.g<T> delegate) {
        Intrinsics.d(delegate, "delegate");
        this.delegate = delegate;
    }
}
