/*
 * Callable that always yields the Intro destination; EntryConditionResolver uses it when the
 * user-signed-in condition is not met.
 */
package app.consent3;

import com.ixtatix.entrycondition.Intro;

import java.util.concurrent.Callable;

public final class IntroNotMetCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Intro.INTRO;
    }

    IntroNotMetCallable() {
        super();
    }

    public static final IntroNotMetCallable INSTANCE = new IntroNotMetCallable<>();
}
