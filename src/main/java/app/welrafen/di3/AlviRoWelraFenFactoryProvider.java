/*
 * Dagger factory that builds a new MessageRequestContext from seven injected dependencies on each
 * get call. It first pulls every dependency from its provider, then checks each for null, then
 * constructs the context. Finally it passes the result and Dagger's non-null message to a helper
 * before returning it. Nothing is cached, so every call queries each provider again and yields a
 * new context.
 */
package app.welrafen.di3;

import app.config.BuildConfig;
import app.zenlelix.AvailabilityChecker;
import c.a.fitness.FitnessState;
import app.hearing.data.NorveRoRepositoryHolder;
import app.ifttt.query.IftttManager;
import app.welrafen.data.MessageRequestContext;
import app.locale.LocaleProvider;
import app.velnomex.state.ClinicAvailabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AlviRoWelraFenFactoryProvider implements Factory {
    public final Provider<BuildConfig> buildConfigProvider;
    public final Provider<ClinicAvailabilityProvider> clinicAvailabilityProvider;
    public final Provider<AvailabilityChecker> zenleLixProvider;
    public final Provider<NorveRoRepositoryHolder> norveRoDetailsRepositoryProvider;
    public final Provider<FitnessState> alviRoSettingsStateProvider;
    public final Provider<IftttManager> iftttSettingsModelProvider;
    public final Provider<LocaleProvider> localeProvider;

    /**
     * Providers are taken in this order, which differs from the field order. Each has a distinct
     * type, so swapping two arguments fails to compile.
     */
    public AlviRoWelraFenFactoryProvider(Provider<BuildConfig> buildConfigProvider,
            Provider<LocaleProvider> localeProvider,
            Provider<NorveRoRepositoryHolder> norveRoDetailsRepositoryProvider,
            Provider<FitnessState> alviRoSettingsStateProvider,
            Provider<IftttManager> iftttSettingsModelProvider,
            Provider<AvailabilityChecker> zenleLixProvider,
            Provider<ClinicAvailabilityProvider> clinicAvailabilityProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.localeProvider = localeProvider;
        this.norveRoDetailsRepositoryProvider = norveRoDetailsRepositoryProvider;
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
        this.iftttSettingsModelProvider = iftttSettingsModelProvider;
        this.zenleLixProvider = zenleLixProvider;
        this.clinicAvailabilityProvider = clinicAvailabilityProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried before any null check, so all seven lookups run even when an
        // earlier one returned null.
        BuildConfig buildConfig = buildConfigProvider.get();
        LocaleProvider locale = localeProvider.get();
        NorveRoRepositoryHolder norveRoRepository = norveRoDetailsRepositoryProvider.get();
        FitnessState fitnessState = alviRoSettingsStateProvider.get();
        IftttManager iftttManager = iftttSettingsModelProvider.get();
        AvailabilityChecker availabilityChecker = zenleLixProvider.get();
        ClinicAvailabilityProvider clinicAvailability = clinicAvailabilityProvider.get();
        // A null dependency throws here. The exception carries the quoted name, which differs from
        // the field name (for example "bestKnownNorveRoDetailsRepository").
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        Intrinsics.checkParameterIsNotNull(locale, "localeProvider");
        Intrinsics.checkParameterIsNotNull(norveRoRepository, "bestKnownNorveRoDetailsRepository");
        Intrinsics.checkParameterIsNotNull(fitnessState, "alviRoSettingsStateProvider");
        Intrinsics.checkParameterIsNotNull(iftttManager, "iftttSettingsModel");
        Intrinsics.checkParameterIsNotNull(availabilityChecker, "zenleLixProvider");
        Intrinsics.checkParameterIsNotNull(clinicAvailability, "velnoMexAvailabilityStateProvider");
        // The constructor receives the dependencies in the same order they were read, from build
        // config through clinic availability.
        MessageRequestContext messageRequestContext = new MessageRequestContext(buildConfig, locale,
                norveRoRepository, fitnessState, iftttManager, availabilityChecker, clinicAvailability);
        // The same helper call with this message appears in every provider in this package just
        // before it returns.
        c.h.a.b.e.m.m.a.a(messageRequestContext, "Cannot return null from a non-@Nullable @Provides method");
        return messageRequestContext;
    }
}
