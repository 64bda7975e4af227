/*
 * Builds the repeat schedule for MigrationStatusChecker's repeatWhen. repeatWhen passes in the
 * stream of completions of one status check, and each item emitted by the Flowable returned here
 * starts the check again.
 */
package datalocation.saving;

import e0.b.a0.h;

import g0.j.b.g;

public final class MigrationRetryHandler<T, R> implements h {
    public final SavingLocationModel savingLocationModel;

    public MigrationRetryHandler(SavingLocationModel savingLocationModel2) {
        this.savingLocationModel = savingLocationModel2;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        io.reactivex.Flowable eVar = (io.reactivex.Flowable) obj;
        g.d(eVar, "it");
        SavingLocationModel savingLocationModel2 = this.savingLocationModel;
        if (savingLocationModel2 != null) {
            io.reactivex.Flowable<Integer> range = io.reactivex.Flowable.range(1, 2);
            g.a(range, "Flowable.range(1, MIGRAT\u2026ATUS_POOLING_RETRY_COUNT)");
            // range(1, 2) yields 1 and 2 and is passed with the completion stream to
            // e0.b.b0.i.b.b. RetryDelayFunction maps each element of that result to a 5-second
            // timer, so every repeat waits before it runs.
            return e0.b.b0.i.b.b(eVar, range).flatMap(new RetryDelayFunction(savingLocationModel2, 5L), false, io.reactivex.Flowable.bufferSize(), io.reactivex.Flowable.bufferSize());
        }
        throw null;
    }
}
