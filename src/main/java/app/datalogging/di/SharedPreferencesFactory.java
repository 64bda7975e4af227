/*
 * Supplies the data logging SharedPreferences by passing the provided Context to
 * DataLoggingModule.provideSharedPreferences, which opens the private
 * data_logging_data_shared_preference file.
 */
package app.datalogging.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Android caches preferences per file name, so repeated calls return the same object, and
        // its stored values persist across app restarts.
        SharedPreferences mockProvideConsentStateProvider = DataLoggingModule.provideSharedPreferences(contextProvider.get());
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
