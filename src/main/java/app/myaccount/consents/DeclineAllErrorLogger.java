/*
 * Stateless error Consumer shared through one INSTANCE; it accepts any argument.
 */
package app.myaccount.consents;

import io.reactivex.functions.Consumer;

public final class DeclineAllErrorLogger<T> implements Consumer {
    public static final DeclineAllErrorLogger INSTANCE = new DeclineAllErrorLogger();

    @Override
    public void accept(Object th) {
        // The failure is ignored.
    }
}
