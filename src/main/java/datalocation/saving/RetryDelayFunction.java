/*
 * Maps each repeat signal to a single-tick Flowable.timer, so every repeat of the status check
 * first waits delaySeconds.
 */
package datalocation.saving;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class RetryDelayFunction<T, R> implements h {
    public final long delaySeconds;
    /**
     * Supplies the scheduler provider; the timer runs on its io scheduler.
     */
    public final SavingLocationModel this$0;

    public RetryDelayFunction(SavingLocationModel savingLocationModel, long delaySeconds) {
        this.this$0 = savingLocationModel;
        this.delaySeconds = delaySeconds;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        g.d((Pair) obj, "it");
        // With delaySeconds set to 5, the timer emits one 0L after five seconds and then
        // completes; the contents of the Pair are not used.
        return io.reactivex.Flowable.timer(this.delaySeconds, TimeUnit.SECONDS, this.this$0.schedulersProvider.io());
    }
}
