/*
 * Logs a toggle-changed event that records the marketing consent toggle as switched on; the shared
 * INSTANCE runs only after an agreed consent finishes saving.
 */
package app.consent.marketing;

import app.hearing.logging.LoggingActionsKt;

import com.ixtatix.logging.events.ToggleChangedEvent;

import io.reactivex.functions.Action;

public final class EnableMarketingConsentAction implements Action {

    public static final EnableMarketingConsentAction INSTANCE = new EnableMarketingConsentAction();

    @Override
    public final void run() {
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.MARKETING_CONSENT, true);
    }
}
