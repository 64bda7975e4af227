/*
 * A provider whose get passes the Context from contextProvider to
 * WorkManagerModule.provideWorkManager.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkManagerProvider implements d0.b.b {
    public final f0.a.a<Context> contextProvider;

    public WorkManagerProvider(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // contextProvider is asked for a Context on every get; the WorkManager returned is the
        // process-wide instance.
        WorkManager provided = WorkManagerModule.provideWorkManager(contextProvider.get());
        c.h.a.b.e.m.m.a.a(
                provided,
                "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
