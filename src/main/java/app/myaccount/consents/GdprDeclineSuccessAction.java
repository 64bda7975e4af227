/*
 * Logs the GDPR consent toggle as switched off each time it runs; being stateless, one shared
 * INSTANCE serves every subscription.
 */
package app.myaccount.consents;

import com.ixtatix.logging.events.ToggleChangedEvent;

import app.hearing.logging.LoggingActionsKt;

import io.reactivex.functions.Action;

public final class GdprDeclineSuccessAction implements Action {
    public static final GdprDeclineSuccessAction INSTANCE = new GdprDeclineSuccessAction();

    @Override
    public final void run() {
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.GDPR_CONSENT, false);
    }
}
