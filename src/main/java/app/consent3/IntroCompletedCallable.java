/*
 * Callable that always yields the Intro destination; EntryConditionResolver uses it as the
 * fallback when the intro-completed condition is not met.
 */
package app.consent3;

import com.ixtatix.entrycondition.Intro;

import java.util.concurrent.Callable;

public final class IntroCompletedCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Intro.INTRO;
    }

    IntroCompletedCallable() {
        super();
    }

    public static final IntroCompletedCallable INSTANCE = new IntroCompletedCallable<>();
}
