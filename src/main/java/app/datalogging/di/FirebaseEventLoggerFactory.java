/*
 * Supplies a FirebaseEventLogger by resolving FirebaseAnalytics from its provider and wrapping it
 * through DataLoggingModule.provideFirebaseEventLogger.
 */
package app.datalogging.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.datalogging.events.FirebaseEventLogger;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class FirebaseEventLoggerFactory implements Factory<FirebaseEventLogger> {
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FirebaseEventLoggerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public FirebaseEventLogger get() {
        // Each call yields a new logger object; when the analytics instance comes from
        // FirebaseAnalyticsFactory, those loggers share one underlying client.
        FirebaseEventLogger firebaseEventLogger = DataLoggingModule.provideFirebaseEventLogger(firebaseAnalyticsProvider.get());
        CommonHelpers.checkNotNullMessage(firebaseEventLogger, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseEventLogger;
    }
}
