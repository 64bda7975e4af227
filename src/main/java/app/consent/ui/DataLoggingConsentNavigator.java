/*
 * Models closing the consent screen as a Completable that callers subscribe to.
 */
package app.consent.ui;

public interface DataLoggingConsentNavigator {
    io.reactivex.Completable finishActivity();
}
