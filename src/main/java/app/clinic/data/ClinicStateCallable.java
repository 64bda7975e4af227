/*
 * Returns UnlinkedState.unlinked on every call; the stateless INSTANCE serves as a shared default
 * supplier.
 */
package app.clinic.data;

import app.velnomex.state.UnlinkedState;

import java.util.concurrent.Callable;

public final class ClinicStateCallable<V> implements Callable {
    public static final ClinicStateCallable INSTANCE = new ClinicStateCallable();

    @Override
    public Object call() {
        return UnlinkedState.unlinked;
    }
}
