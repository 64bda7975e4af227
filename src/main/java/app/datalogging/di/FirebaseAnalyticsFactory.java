/*
 * Supplies FirebaseAnalytics by passing the provided Context to
 * DataLoggingModule.provideFirebaseAnalytics, which calls FirebaseAnalytics.getInstance.
 */
package app.datalogging.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    public final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // Even without scoping, repeated calls yield the library's single per-process instance, so
        // AnalyticsSetup and FirebaseEventLogger built from it share one client.
        FirebaseAnalytics mockProvideConsentStateProvider = DataLoggingModule.provideFirebaseAnalytics(contextProvider.get());
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
