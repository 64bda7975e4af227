/*
 * Callable that always yields the Intro destination; ConsentRedirectResolver uses it when the
 * consent result is CANCELLED or ERROR.
 */
package app.consent3;

import com.ixtatix.entrycondition.Intro;

import java.util.concurrent.Callable;

public final class IntroFallbackCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Intro.INTRO;
    }

    IntroFallbackCallable() {
        super();
    }

    public static final IntroFallbackCallable INSTANCE = new IntroFallbackCallable<>();
}
