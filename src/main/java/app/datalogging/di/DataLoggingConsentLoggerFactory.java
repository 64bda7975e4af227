/*
 * Supplies an AnalyticsSetup by resolving a consent reader and a FirebaseAnalytics instance from
 * its two providers and handing both to DataLoggingModule.provideDataLoggingConsentLogger. No
 * instance is kept between calls, so each get() builds a new AnalyticsSetup.
 */
package app.datalogging.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.consent.DataLoggingConsentReader;
import app.datalogging.events.AnalyticsSetup;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingConsentLoggerFactory implements Factory<AnalyticsSetup> {
    public final Provider<DataLoggingConsentReader> consentStateProvider;
    /**
     * A FirebaseAnalyticsFactory fits this slot; its module method returns
     * FirebaseAnalytics.getInstance, the library's per-process instance.
     */
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public DataLoggingConsentLoggerFactory(Provider<DataLoggingConsentReader> consentStateProvider,
                                           Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.consentStateProvider = consentStateProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public AnalyticsSetup get() {
        // Both providers are called in argument order, consent reader first.
        AnalyticsSetup analyticsSetup = DataLoggingModule.provideDataLoggingConsentLogger(
                consentStateProvider.get(),
                firebaseAnalyticsProvider.get()
        );
        CommonHelpers.checkNotNullMessage(analyticsSetup, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsSetup;
    }
}
