/*
 * Dagger factory that produces a MigrationChecker from consent state and user state. It delegates
 * to ConsentStateModule rather than HearingModule.
 */
package app.hearing.di2;

import consent.api.ConsentStateProvider;
import app.fitness.MigrationChecker;
import app.userstate.UserStateReader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentStateFactory implements Factory {
    public ConsentStateFactory(Provider<ConsentStateProvider> consentStateProvider,
        Provider<UserStateReader> userStateProvider) {
        this.consentStateProvider = consentStateProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override
    public Object get() {
        // Consent state is resolved before user state. ConsentStateModule.provideConsentState
        // labels both and constructs a new MigrationChecker on every call.
        MigrationChecker migrationChecker =
            ConsentStateModule.provideConsentState(consentStateProvider.get(), userStateProvider.get());
        c.h.a.b.e.m.m.a.a(migrationChecker, "Cannot return null from a non-@Nullable @Provides method");
        return migrationChecker;
    }

    public final Provider<ConsentStateProvider> consentStateProvider;

    public final Provider<UserStateReader> userStateProvider;
}
