/*
 * Logs a USER_TRIGGER app start when neither a link nor a recognised notification was found. This
 * makes exactly one of LINK, NOTIFICATION or USER_TRIGGER get logged for each successful
 * evaluateIntent.
 */
package app.startup2;

import com.ixtatix.logging.events.AppStartedEvent;

import e0.b.a0.e;

public final class UserTriggerLogger<T> implements e<Boolean> {
    public final AppStartIntentEvaluator appStartIntentEvaluator;

    public UserTriggerLogger(AppStartIntentEvaluator appStartIntentEvaluator) {
        this.appStartIntentEvaluator = appStartIntentEvaluator;
    }

    @Override // e0.b.a0.e
    public void accept(Boolean isNotificationResolved) {
        // True means a LINK or NOTIFICATION start was already logged earlier in the chain.
        if (isNotificationResolved.booleanValue()) {
            return;
        }
        this.appStartIntentEvaluator.logAppStarted(AppStartedEvent.TriggerSource.USER_TRIGGER);
    }
}
