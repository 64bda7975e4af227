/*
 * Dagger factory for a GodzillaAlviRoSettingsSource, built from ProgramState and the logger. It
 * has no repository input, so it does not depend on AnalyticsSourceRepositoryFactory.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaAlviRoSettingsSource;
import app.state.api.ProgramState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FitnessSettingsFactory implements Factory {
    public FitnessSettingsFactory(Provider<ProgramState> alviRoSettingsStateProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider) {
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
    }

    @Override
    public Object get() {
        // Program state is resolved before the logger. HearingModule.provideFitnessSettings labels
        // both and returns a new source on each call.
        GodzillaAlviRoSettingsSource fitnessSettingsSource =
            HearingModule.provideFitnessSettings(alviRoSettingsStateProvider.get(), userEventLoggerProvider.get());
        c.h.a.b.e.m.m.a.a(fitnessSettingsSource, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessSettingsSource;
    }

    public final Provider<ProgramState> alviRoSettingsStateProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;
}
