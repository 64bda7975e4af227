package app.di.component;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

/** Screen tests' waits: run the main looper until a condition holds (500 rounds of 20 ms, or 30 s of wall-clock time). */
public final class MainLooperWait {

    private MainLooperWait() {
    }

    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper in 50 ms steps until a condition holds, for at most 30 s of wall-clock time. */
    public static void awaitUpTo30s(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The value of a Single run on the io scheduler, while the main looper runs. */
    public static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer.assertNoErrors().values().get(0);
    }
}
