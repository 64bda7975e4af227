/*
 * A Dagger factory builds a DayTabMapper on each get. It reads the consent state from its single
 * provider, passes it to FitnessModule.provideFitnessDayMapper, and rejects a null result.
 */
package app.fitness.di2;

import app.fitness.FitnessConsentState;
import app.fitness.day.list.DayTabMapper;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessDayMapperFactory implements Factory {
    public final Provider<FitnessConsentState> fitnessContractProvider;

    public FitnessDayMapperFactory(Provider<FitnessConsentState> fitnessContractProvider) {
        this.fitnessContractProvider = fitnessContractProvider;
    }

    @Override
    public Object get() {
        DayTabMapper mapper = FitnessModule.provideFitnessDayMapper(((FitnessConsentState)this.fitnessContractProvider.get()));
        CommonHelpers.checkNotNullMessage(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
