/*
 * A consumer that accepts any value and ignores it. Its only call null-checks a string literal,
 * which can never be null, so accept never throws.
 */
package app.lorranor.overview;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorAvailabilityResetLogger<T> implements Consumer<Object> {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final LorranorAvailabilityResetLogger INSTANCE = new LorranorAvailabilityResetLogger();

    public LorranorAvailabilityResetLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkParameterIsNotNull("resetLorranorAvailability", "verbose");
    }
}
