/*
 * Adapts the consent reader to PermissionSource, so that isPermitted answers with the reader's
 * hasConsent value.
 */
package app.datalogging;

import app.sync.PermissionSource;

import app.consent.DataLoggingConsentReader;

import io.reactivex.Single;

import g0.j.b.g;

public final class DataLoggingConsentChecker implements PermissionSource {
    public final DataLoggingConsentReader consentStateProvider;

    public DataLoggingConsentChecker(DataLoggingConsentReader dataLoggingConsentReader) {
        g.d(dataLoggingConsentReader, "dataLoggingConsentStateProvider");
        this.consentStateProvider = dataLoggingConsentReader;
    }

    @Override // app.sync.PermissionSource
    public Single<Boolean> isPermitted() {
        // Single.just takes a value that is already computed, so consent is read at the moment
        // isPermitted is called, not when the Single is subscribed. A later change in consent is
        // seen only by a new call.
        Single<Boolean> b = Single.just(Boolean.valueOf(this.consentStateProvider.hasConsent()));
        g.a(b, "Single.just(dataLoggingC…tStateProvider.isGranted)");
        return b;
    }
}
