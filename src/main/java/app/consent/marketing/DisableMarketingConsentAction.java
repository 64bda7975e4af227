/*
 * Logs a toggle-changed event that records the marketing consent toggle as switched off; the
 * presenter runs the shared INSTANCE from doOnComplete once a declined consent is saved.
 */
package app.consent.marketing;

import app.hearing.logging.LoggingActionsKt;

import com.ixtatix.logging.events.ToggleChangedEvent;

import io.reactivex.functions.Action;

public final class DisableMarketingConsentAction implements Action {

    public static final DisableMarketingConsentAction INSTANCE = new DisableMarketingConsentAction();

    @Override
    public final void run() {
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.MARKETING_CONSENT, false);
    }
}
