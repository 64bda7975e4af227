/*
 * Dagger factory for DataLoggingConsentChecker. Each get reads a DataLoggingConsentReader from
 * stateProvider and passes it to DataLoggingModule.provideDataLoggingConsentState, which wraps it
 * in a new checker.
 */
package app.logging.di;

import app.datalogging.DataLoggingConsentChecker;
import app.consent.DataLoggingConsentReader;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLoggingConsentStateFactory implements Factory {
    /**
     * Yields the reader the checker is built on; it is resolved again on every get.
     */
    public final Provider<DataLoggingConsentReader> stateProvider;

    public DataLoggingConsentStateFactory(Provider<DataLoggingConsentReader> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override public Object get() {
        DataLoggingConsentChecker provided = DataLoggingModule.provideDataLoggingConsentState(stateProvider.get());
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
