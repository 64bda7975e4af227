/*
 * Callable that always yields Intro; ConsentListResolver returns it for CANCELLED or ERROR consent
 * results.
 */
package app.consent3;

import com.ixtatix.entrycondition.Intro;

import java.util.concurrent.Callable;

public final class IntroOnlyCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Intro.INTRO;
    }

    IntroOnlyCallable() {
        super();
    }

    public static final IntroOnlyCallable INSTANCE = new IntroOnlyCallable<>();
}
