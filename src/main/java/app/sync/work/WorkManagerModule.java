/*
 * Static builders for the WorkManager, the DelegatingWorkerFactory and the WorkerFactoryWrapper
 * around it. Each of the three provider classes in this package calls exactly one of them: the
 * wrapper's provider supplies a DelegatingWorkerFactory to be wrapped, and that factory's provider
 * supplies the GodzillaWorkerFactory it delegates to.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.WorkManager;

import app.sync.worker.GodzillaWorkerFactory;

import g0.j.b.g;

public abstract class WorkManagerModule {

    public static final WorkManager provideWorkManager(Context context) {
        g.d(context, "context");
        // getInstance returns the process-wide WorkManager and throws IllegalStateException if
        // WorkManager has not been initialised.
        WorkManager workManager = WorkManager.getInstance(context);
        g.a(workManager, "WorkManager.getInstance(context)");
        return workManager;
    }

    public static final WorkerFactoryWrapper provideWorkerFactoryWrapper(DelegatingWorkerFactory workerFactoryWrapper) {
        g.d(workerFactoryWrapper, "workerFactoryWrapper");
        return new WorkerFactoryWrapper(workerFactoryWrapper);
    }

    public static final DelegatingWorkerFactory provideDelegatingWorkerFactory(GodzillaWorkerFactory godzillaWorkerFactory) {
        g.d(godzillaWorkerFactory, "godzillaWorkerFactory");
        return new DelegatingWorkerFactory(godzillaWorkerFactory);
    }
}
