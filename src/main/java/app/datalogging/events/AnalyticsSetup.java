/*
 * Holds the consent reader and the FirebaseAnalytics instance as one dependency.
 * AnalyticsCollectionToggle reads the firebaseAnalytics field from it to switch collection on or
 * off.
 */
package app.datalogging.events;

import app.consent.DataLoggingConsentReader;

import com.google.firebase.analytics.FirebaseAnalytics;

import g0.j.b.g;

public final class AnalyticsSetup {
    public final DataLoggingConsentReader consentStateProvider;
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsSetup(DataLoggingConsentReader dataLoggingConsentReader, FirebaseAnalytics firebaseAnalytics) {
        g.d(dataLoggingConsentReader, "dataLoggingConsentStateProvider");
        g.d(firebaseAnalytics, "firebaseAnalytics");
        this.consentStateProvider = dataLoggingConsentReader;
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
