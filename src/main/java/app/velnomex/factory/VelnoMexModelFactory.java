/*
 * Provides a GdprFeatureGate built from an availability checker, a consent state provider and a
 * PendingLinkingCodeStore. Every get() call asks each provider once and constructs a new gate.
 */
package app.velnomex.factory;

import app.zenlelix.AvailabilityChecker;

import consent.api.ConsentStateProvider;

import velnomex.consent.GdprFeatureGate;

import app.velnomex.state.config.PendingLinkingCodeStore;

import g0.j.b.g;

public final class VelnoMexModelFactory implements d0.b.b {
    public final f0.a.a<AvailabilityChecker> zenleLixProvider;
    public final f0.a.a<ConsentStateProvider> consentStateProvider;
    /**
     * Despite its name, this provider supplies a PendingLinkingCodeStore, which becomes the gate's
     * third argument.
     */
    public final f0.a.a<PendingLinkingCodeStore> velnoMexStateModelProvider;

    public VelnoMexModelFactory(f0.a.a<AvailabilityChecker> zenleLixProvider, f0.a.a<ConsentStateProvider> consentStateProvider, f0.a.a<PendingLinkingCodeStore> velnoMexStateModelProvider) {
        this.zenleLixProvider = zenleLixProvider;
        this.consentStateProvider = consentStateProvider;
        this.velnoMexStateModelProvider = velnoMexStateModelProvider;
    }

    @Override
    public Object get() {
        AvailabilityChecker zenleLixProvider = this.zenleLixProvider.get();
        ConsentStateProvider consentStateProvider = this.consentStateProvider.get();
        PendingLinkingCodeStore velnoMexStateModel = this.velnoMexStateModelProvider.get();
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(consentStateProvider, "consentStateProvider");
        g.d(velnoMexStateModel, "velnoMexStateModel");

        // Argument order is availability checker, consent state, then linking-code store; the
        // GdprConsentSource in FeatureStateFactory takes a user state reader in the last position
        // instead.
        GdprFeatureGate gate = new GdprFeatureGate(
                zenleLixProvider,
                consentStateProvider,
                velnoMexStateModel);
        c.h.a.b.e.m.m.a.a(gate, "Cannot return null from a non-@Nullable @Provides method");
        return gate;
    }
}
