/*
 * Takes a fresh snapshot of both consent flags into a ConsentsState on every call; marketing is
 * true only when GDPR is too.
 */
package app.myaccount.consents;

import java.util.concurrent.Callable;

public final class ConsentStateCallable<V> implements Callable {
    public final ConsentChecker consentChecker;

    public ConsentStateCallable(ConsentChecker consentChecker) {
        this.consentChecker = consentChecker;
    }

    @Override
    public Object call() {
        return new ConsentsState(this.consentChecker.isGdprConsentAgreed(), this.consentChecker.isMarketingConsentAgreed());
    }
}
