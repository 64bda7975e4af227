/*
 * Supplies RxJava schedulers: mainThread is the Android main-thread scheduler, io is Schedulers.io
 * and background is the computation pool. The interface's default computation() therefore resolves
 * to that same computation scheduler.
 */
package app.scheduling;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import g0.j.b.g;

public final class SchedulersProviderImpl implements SchedulersProvider {
    @Override
    public Scheduler mainThread() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler != null) {
            return scheduler;
        }
        // A null main-thread scheduler fails at once with NullPointerException instead of being
        // handed on.
        throw new NullPointerException("scheduler == null");
    }

    @Override
    public Scheduler io() {
        Scheduler scheduler = Schedulers.io();
        g.a(scheduler, "Schedulers.io()");
        return scheduler;
    }

    @Override
    public Scheduler background() {
        Scheduler scheduler = Schedulers.computation();
        g.a(scheduler, "Schedulers.computation()");
        return scheduler;
    }
}
