/*
 * Logs a LINK app start through AppStartIntentEvaluator when the app-link step of evaluateIntent
 * reports that it found a link, and does nothing otherwise.
 */
package app.startup2;

import com.ixtatix.logging.events.AppStartedEvent;

import e0.b.a0.e;

import g0.j.b.g;

public final class AppLinkDetectedLogger<T> implements e<Boolean> {
    public final AppStartIntentEvaluator appStartIntentEvaluator;

    public AppLinkDetectedLogger(AppStartIntentEvaluator appStartIntentEvaluator) {
        this.appStartIntentEvaluator = appStartIntentEvaluator;
    }

    @Override // e0.b.a0.e
    public void accept(Boolean isAppLinkDetected) {
        g.a(isAppLinkDetected, "isAppLinkDetected");
        // On false nothing is logged here; the start is then logged as NOTIFICATION or
        // USER_TRIGGER further down the same chain.
        if (isAppLinkDetected.booleanValue()) {
            this.appStartIntentEvaluator.logAppStarted(AppStartedEvent.TriggerSource.LINK);
        }
    }
}
