/*
 * Builds an AvailabilityChecker for dependency injection. Each get() draws the availability
 * provider and the BuildConfig from their Providers and hands them to
 * AvailabilityModule.createAvailabilityChecker.
 */
package app.zenlelix.di;

import app.zenlelix.AvailabilityChecker;

import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;

import app.config.BuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityCheckerFactory implements Factory<AvailabilityChecker> {
    public final Provider<GooglePlayServicesAvailabilityProvider> provider;

    public final Provider<BuildConfig> buildConfig;

    public AvailabilityCheckerFactory(Provider<GooglePlayServicesAvailabilityProvider> provider,
                                      Provider<BuildConfig> buildConfig) {
        this.provider = provider;
        this.buildConfig = buildConfig;
    }

    @Override
    public AvailabilityChecker get() {
        // Nothing is cached. Every get() asks both Providers again and produces a new
        // AvailabilityChecker, because createAvailabilityChecker constructs one on each call.
        AvailabilityChecker checker = AvailabilityModule.createAvailabilityChecker(provider.get(), buildConfig.get());
        c.h.a.b.e.m.m.a.a(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }
}
