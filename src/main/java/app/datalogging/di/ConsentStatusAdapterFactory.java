/*
 * Builds a ConsentStatusAdapter by taking a DataLoggingConsentReader from the injected provider
 * and passing it to DataLoggingModule.provideConsentStatusAdapter.
 */
package app.datalogging.di;

import javax.inject.Provider;

import app.consent.DataLoggingConsentReader;
import app.datalogging.state.ConsentStatusAdapter;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class ConsentStatusAdapterFactory implements Factory<ConsentStatusAdapter> {
    /**
     * Queried again on every get() call, so whether adapters share one reader depends on how this
     * provider is bound.
     */
    public final Provider<DataLoggingConsentReader> consentStateProvider;

    public ConsentStatusAdapterFactory(Provider<DataLoggingConsentReader> consentStateProvider) {
        this.consentStateProvider = consentStateProvider;
    }

    @Override
    public ConsentStatusAdapter get() {
        ConsentStatusAdapter mockProvideConsentStateProvider = DataLoggingModule.provideConsentStatusAdapter(
                consentStateProvider.get()
        );
        // provideConsentStatusAdapter returns the result of a constructor, which in Java is never
        // null.
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
