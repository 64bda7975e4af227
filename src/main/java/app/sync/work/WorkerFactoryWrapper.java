/*
 * Holds one WorkerFactory in a public final field that is set once at construction.
 */
package app.sync.work;

import androidx.work.WorkerFactory;

import g0.j.b.g;

public final class WorkerFactoryWrapper {
    public final WorkerFactory workerFactory;

    public WorkerFactoryWrapper(WorkerFactory factory) {
        g.d(factory, "factory");
        this.workerFactory = factory;
    }
}
