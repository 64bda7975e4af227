/*
 * WorkManager factory that builds a GodzillaWorker with the SyncUseCase and SchedulersProvider
 * stored at construction. The same two dependencies go into every worker it creates.
 */
package app.sync.worker;

import android.content.Context;

import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.scheduling.SchedulersProvider;
import app.sync.SyncUseCase;

import com.ixtatix.godzilla.sync.worker.GodzillaWorker;

import g0.j.b.g;

public final class GodzillaWorkerFactory extends WorkerFactory {
    public final Class<GodzillaWorker> workerClass;
    public final SyncUseCase syncUseCase;
    public final SchedulersProvider schedulersProvider;

    public GodzillaWorkerFactory(SyncUseCase syncUseCase, SchedulersProvider schedulersProvider) {
        g.d(syncUseCase, "godzillaPublisherEngine");
        g.d(schedulersProvider, "schedulersProvider");
        this.workerClass = GodzillaWorker.class;
        this.syncUseCase = syncUseCase;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GodzillaWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        g.d(context, "appContext");
        g.d(workerClassName, "workerClassName");
        g.d(workerParameters, "workerParameters");
        // Every call returns a new GodzillaWorker whatever workerClassName says, including names
        // of other worker types. Because it never returns null, WorkManager's fallback to
        // reflective creation is never reached for this factory.
        return new GodzillaWorker(context, workerParameters, this.syncUseCase, this.schedulersProvider);
    }
}
