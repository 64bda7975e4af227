package app.scheduling;

import io.reactivex.Scheduler;

/**
 * Callers take threads from here. SchedulersModule supplies SchedulersProviderImpl.
 */
public interface SchedulersProvider {
    Scheduler background();

    Scheduler io();

    Scheduler mainThread();

    /** Same as mainThread(). */
    default Scheduler ui() {
        return mainThread();
    }

    /** Same as mainThread(). */
    default Scheduler main() {
        return mainThread();
    }

    /** Same as mainThread(). */
    default Scheduler scheduler() {
        return mainThread();
    }

    /** Same as background() (the computation pool). */
    default Scheduler computation() {
        return background();
    }
}
