/*
 * Holds one Kotlin property reference, passed in at construction and never replaced.
 */
package app.network;

import g0.j.b.Intrinsics;

public final class DelegateHolder<T> {
    public final kotlin.reflect.KProperty<T> delegate;

    public  DelegateHolder(kotlin.reflect.KProperty<T> delegate) {
        Intrinsics.d(delegate, "delegate");
        this.delegate = delegate;
    }
}
