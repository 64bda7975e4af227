/*
 * Drives a debounced click listener with Robolectric's shadow clock. With a 600 ms interval, a
 * click 300 ms after an accepted one is dropped, and a click 600 ms after the accepted one counts.
 */
package app.results;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import kotlin.Unit;

/** Debouncers: clicks closer than the interval to the last accepted one are dropped. */
@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void secondClickInsideTheIntervalIsDropped() {
        AtomicInteger clicks = new AtomicInteger();
        DebouncedClickListener listener = new DebouncedClickListener(600, () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });
        View view = new View(ApplicationProvider.getApplicationContext());
        // The clock first moves ten seconds ahead, so the first click lies far more than the 600
        // ms interval from the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));

        listener.onClick(view);
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        listener.onClick(view);
        assertEquals(1, clicks.get());

        // Now 600 ms after the first accepted click (300 + 300). The dropped click at 300 ms did
        // not restart the interval, so this one counts and the total becomes 2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        listener.onClick(view);
        assertEquals(2, clicks.get());
    }
}
