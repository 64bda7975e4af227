/*
 * Deferred call that publishes through the given worker's publisherEngine and returns what
 * publish() yields. Nothing runs until call is invoked.
 */
package app.sync.worker;

import com.ixtatix.godzilla.sync.worker.GodzillaWorker;

import java.util.concurrent.Callable;

public final class WorkerCallable<V> implements Callable {
    public final GodzillaWorker worker;

    public WorkerCallable(GodzillaWorker godzillaWorker) {
        this.worker = godzillaWorker;
    }

    @Override
    public Object call() {
        return this.worker.publisherEngine.publish();
    }
}
