package analytics.events;

import app.hearingaid2.Consent;
import io.reactivex.functions.Predicate;

/**
 * Lets through only {@link Consent} objects that are not granted
 */
public final class ConsentRevokedFilter<T> implements Predicate {
    public static final ConsentRevokedFilter INSTANCE = new ConsentRevokedFilter();

    /**
     * True only for consents not granted; any other item type throws ClassCastException.
     */
    @Override
    public final boolean test(final Object o) {
        return !((Consent) o).granted;
    }
}
