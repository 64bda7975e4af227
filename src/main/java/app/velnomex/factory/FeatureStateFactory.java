/*
 * Provides a GdprConsentSource built from an availability checker, a consent state provider and a
 * user state reader. Every get() call fetches all three from their providers and constructs a new
 * instance.
 */
package app.velnomex.factory;

import app.zenlelix.AvailabilityChecker;
import app.userstate.UserStateReader;

import consent.api.ConsentStateProvider;

import velnomex.consent.GdprConsentSource;

import g0.j.b.g;

public final class FeatureStateFactory implements d0.b.b {
    public final f0.a.a<AvailabilityChecker> zenleLixProvider;
    public final f0.a.a<ConsentStateProvider> consentStateProvider;
    public final f0.a.a<UserStateReader> userStateProvider;

    public FeatureStateFactory(f0.a.a<AvailabilityChecker> zenleLixProvider, f0.a.a<ConsentStateProvider> consentStateProvider, f0.a.a<UserStateReader> userStateProvider) {
        this.zenleLixProvider = zenleLixProvider;
        this.consentStateProvider = consentStateProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override
    public Object get() {
        // All three providers are queried first and only then passed to g.d, so each provider's
        // get runs on every call.
        AvailabilityChecker zenleLixProvider = this.zenleLixProvider.get();
        ConsentStateProvider consentStateProvider = this.consentStateProvider.get();
        UserStateReader userStateProvider = this.userStateProvider.get();
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(consentStateProvider, "consentStateProvider");
        g.d(userStateProvider, "userStateProvider");

        GdprConsentSource consentSource = new GdprConsentSource(
                zenleLixProvider,
                consentStateProvider,
                userStateProvider);
        // The new object is passed to c.h.a.b.e.m.m.a.a with the Provides-method message before it
        // is returned.
        c.h.a.b.e.m.m.a.a(consentSource, "Cannot return null from a non-@Nullable @Provides method");
        return consentSource;
    }
}
