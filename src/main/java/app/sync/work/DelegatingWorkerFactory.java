/*
 * A WorkManager worker factory that builds a worker only when the requested class name passes the
 * g.a check against the name of GodzillaWorkerFactory's worker class, and delegates creation to
 * that factory. For any other name it returns null, and WorkManager's default creation path then
 * takes over.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.sync.worker.GodzillaWorkerFactory;

import com.ixtatix.godzilla.sync.worker.GodzillaWorker;

import g0.j.b.g;

public final class DelegatingWorkerFactory extends WorkerFactory {
    public final GodzillaWorkerFactory godzillaFactory;

    public DelegatingWorkerFactory(GodzillaWorkerFactory godzillaWorkerFactory) {
        g.d(godzillaWorkerFactory, "godzillaWorkerFactory");
        this.godzillaFactory = godzillaWorkerFactory;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        g.d(appContext, "appContext");
        g.d(workerClassName, "workerClassName");
        g.d(workerParameters, "workerParameters");
        GodzillaWorker worker;
        // Matching uses the fully qualified name returned by Class.getName, so a simple class name
        // never matches.
        if (g.a((Object) workerClassName, (Object) godzillaFactory.workerClass.getName())) {
            worker = godzillaFactory.createWorker(appContext, workerClassName, workerParameters);
        } else {
            g.d(workerClassName + " factory is not registered", "error");
            worker = null;
        }
        return worker;
    }
}
