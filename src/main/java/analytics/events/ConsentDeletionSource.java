/*
 * Holds the analytics logger and the consent change observable, both set once in the constructor.
 */
package analytics.events;

import consent.api.ConsentObservable;
import app.hearing.godzilla.GodzillaAnalyticsLogger;

public final class ConsentDeletionSource {
    /**
     * ConsentDataDeleter goes through this field to reach the logger's write repository and delete
     * stored events.
     */
    public final GodzillaAnalyticsLogger userEventLogger;
    public final ConsentObservable consentStateChangesProvider;

    public ConsentDeletionSource(
            final GodzillaAnalyticsLogger userEventLogger,
            final ConsentObservable consentStateChangesProvider) {
        this.userEventLogger = userEventLogger;
        this.consentStateChangesProvider = consentStateChangesProvider;
    }
}
