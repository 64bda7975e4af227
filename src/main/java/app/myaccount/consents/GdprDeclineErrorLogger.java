/*
 * Stateless error Consumer shared through one INSTANCE; it accepts any argument without acting.
 */
package app.myaccount.consents;

import io.reactivex.functions.Consumer;

public final class GdprDeclineErrorLogger<T> implements Consumer {
    public static final GdprDeclineErrorLogger INSTANCE = new GdprDeclineErrorLogger();

    @Override
    public void accept(Object th) {
        // The failure is ignored.
    }
}
