/*
 * Stateless error Consumer shared through one INSTANCE; it accepts any argument without acting.
 */
package app.myaccount.consents;

import io.reactivex.functions.Consumer;

public final class MarketingDeclineErrorLogger<T> implements Consumer {
    public static final MarketingDeclineErrorLogger INSTANCE = new MarketingDeclineErrorLogger();

    @Override
    public void accept(Object th) {
        // The failure is ignored.
    }
}
