/*
 * Callable that always yields the Exit destination; IntroDestinationResolver uses its INSTANCE
 * when the intro result is CANCELLED.
 */
package app.consent3;

import com.ixtatix.entrycondition.Exit;

import java.util.concurrent.Callable;

public final class ExitCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Exit.EXIT;
    }

    ExitCallable() {
        super();
    }

    public static final ExitCallable INSTANCE = new ExitCallable<>();
}
