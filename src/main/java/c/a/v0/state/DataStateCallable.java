/*
 * Lets Single.fromCallable emit one DataState. The state is fixed when this wrapper is built, not
 * when the Single is subscribed.
 */
package c.a.v0.state;

import java.util.concurrent.Callable;

public final class DataStateCallable<V> implements Callable {
    public final DataState dataState;

    public DataStateCallable(DataState dataState2) {
        this.dataState = dataState2;
    }

    @Override
    public Object call() {
        return this.dataState;
    }
}
