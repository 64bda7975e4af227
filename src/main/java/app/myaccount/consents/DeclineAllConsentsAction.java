/*
 * Logs both the marketing and the GDPR consent toggles as switched off, marketing first; being
 * stateless, a single shared INSTANCE serves every use.
 */
package app.myaccount.consents;

import com.ixtatix.logging.events.ToggleChangedEvent;

import app.hearing.logging.LoggingActionsKt;

import io.reactivex.functions.Action;

public final class DeclineAllConsentsAction implements Action {
    public static final DeclineAllConsentsAction INSTANCE = new DeclineAllConsentsAction();

    @Override
    public final void run() {
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.MARKETING_CONSENT, false);
        LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.GDPR_CONSENT, false);
    }
}
