/*
 * Runs as a future's completion listener: it reads the future's value and passes it to the stored
 * callback.
 */
package app.godzilla.sync;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class ListenableCallbackRunner implements Runnable {
    public final ListenableFuture future;
    public final Function1 listener;

    public ListenableCallbackRunner(ListenableFuture future, Function1 listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            // As a listener the future is already done, so get() returns without waiting. An
            // exception from get() or from the callback leaves run() unwrapped.
            this.listener.invoke(this.future.get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the future's checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
