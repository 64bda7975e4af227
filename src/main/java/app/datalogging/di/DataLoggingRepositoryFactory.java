/*
 * Supplies a SharedPreferencesHolder wrapping the SharedPreferences from its provider, via
 * DataLoggingModule.provideDataLoggingRepository. That holder is what
 * DataLoggingConstantsProviderFactory passes into DataLoggingIdentity.
 */
package app.datalogging.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.analytics.events.SharedPreferencesHolder;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingRepositoryFactory implements Factory<SharedPreferencesHolder> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public DataLoggingRepositoryFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesHolder get() {
        // A new holder is created per call, but every one of them wraps the preferences object the
        // provider supplies.
        SharedPreferencesHolder mockProvideConsentStateProvider = DataLoggingModule.provideDataLoggingRepository(sharedPreferencesProvider.get());
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
