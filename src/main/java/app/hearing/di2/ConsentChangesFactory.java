/*
 * Dagger factory for a GodzillaConsentDeletionSource, built from the logger and the consent state
 * changes. No repository or BLE input is involved.
 */
package app.hearing.di2;

import app.consent.ConsentStateChangesProvider;
import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaConsentDeletionSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentChangesFactory implements Factory {
    public ConsentChangesFactory(Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<ConsentStateChangesProvider> consentStateChangesProvider) {
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.consentStateChangesProvider = consentStateChangesProvider;
    }

    @Override
    public Object get() {
        // The logger provider is resolved before the consent changes provider.
        // HearingModule.provideConsentChanges takes them in that order and returns a new instance
        // per call.
        GodzillaConsentDeletionSource consentDeletionSource =
            HearingModule.provideConsentChanges(userEventLoggerProvider.get(), consentStateChangesProvider.get());
        c.h.a.b.e.m.m.a.a(consentDeletionSource, "Cannot return null from a non-@Nullable @Provides method");
        return consentDeletionSource;
    }

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<ConsentStateChangesProvider> consentStateChangesProvider;
}
