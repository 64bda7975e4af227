/*
 * Stateless Callable whose call returns 0 as a boxed Integer, so the one shared INSTANCE can serve
 * every caller.
 */
package app.welrafen.data;

import java.util.concurrent.Callable;

public final class ZeroCountCallable<V> implements Callable<Integer> {
    public static final ZeroCountCallable INSTANCE = new ZeroCountCallable();

    public ZeroCountCallable() {
    }

    @Override
    public final Integer call() {
        return 0;
    }
}
