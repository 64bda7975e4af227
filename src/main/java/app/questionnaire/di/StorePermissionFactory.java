/*
 * Dagger factory that builds a new ConsentGate on every get() call from the consent state provider
 * and the user state reader. ConsentGate is the type that QuestionnaireEventLoggerFactory takes as
 * its store-permission input.
 */
package app.questionnaire.di;

import consent.api.ConsentStateProvider;
import consent.ConsentGate;
import app.userstate.UserStateReader;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class StorePermissionFactory implements Factory {
    public final Provider<ConsentStateProvider> consentStateProvider;
    public final Provider<UserStateReader> userStateProvider;

    public StorePermissionFactory(Provider<ConsentStateProvider> consentStateProvider, Provider<UserStateReader> userStateProvider) {
        this.consentStateProvider = consentStateProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override
    public Object get() {
        // These locals reuse the field names, so from here on the unqualified names refer to the
        // resolved objects, not to the providers.
        ConsentStateProvider consentStateProvider = this.consentStateProvider.get();
        UserStateReader userStateProvider = this.userStateProvider.get();
        g.d(consentStateProvider, "consentStateProvider");
        g.d(userStateProvider, "userStateProvider");
        ConsentGate consentGate = new ConsentGate(consentStateProvider, userStateProvider);
        c.h.a.b.e.m.m.a.a(consentGate, "Cannot return null from a non-@Nullable @Provides method");
        return consentGate;
    }
}
