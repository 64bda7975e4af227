/*
 * Each get() reads the current values of two providers, consent state and availability, and has
 * ConsentModule.provideFeatureConsentModel construct a new ConsentValidnessMapper from them. Both
 * values are read on every call, so repeated get() calls give distinct mappers.
 */
package app.consent.di;

import consent.api.ConsentStateProvider;
import app.consent.model.ConsentValidnessMapper;
import app.zenlelix.AvailabilityChecker;

/**
 * {@link FeatureConsentModelFactory} is a factory class to produce {@link ConsentValidnessMapper}.
 */
public final class FeatureConsentModelFactory implements d0.b.b {

    public final f0.a.a<ConsentStateProvider> consentStateProvider;

    public final f0.a.a<AvailabilityChecker> zenleLixProvider;

    @Override
    public ConsentValidnessMapper get() {
        ConsentValidnessMapper mapper = ConsentModule.provideFeatureConsentModel(
                                                  consentStateProvider.get(),
                                                  zenleLixProvider.get());
        c.h.a.b.e.m.m.a.a(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    /**
     * The argument order, consent state first and availability checker second, matches the order
     * in which get() passes the values to provideFeatureConsentModel.
     */
    public FeatureConsentModelFactory(f0.a.a<ConsentStateProvider> consentStateProvider, f0.a.a<AvailabilityChecker> zenleLixProvider) {
        super();
        this.consentStateProvider = consentStateProvider;
        this.zenleLixProvider = zenleLixProvider;
    }
}
