/*
 * Holds the two static builders behind the availability wiring. createProvider wraps a Context in
 * a GooglePlayServicesAvailabilityProvider, and createAvailabilityChecker pairs such a provider
 * with a BuildConfig. ProviderFactory and AvailabilityCheckerFactory call these methods.
 */
package app.zenlelix.di;

import android.content.Context;

import app.zenlelix.AvailabilityChecker;

import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;

import app.config.BuildConfig;

import g0.j.b.Intrinsics;

public final class AvailabilityModule {
    public AvailabilityModule() {
    }

    public static final GooglePlayServicesAvailabilityProvider createProvider(Context context) {
        Intrinsics.d(context, "context");
        // Creates a new provider on every call, with no caching here.
        return new GooglePlayServicesAvailabilityProvider(context);
    }

    public static final AvailabilityChecker createAvailabilityChecker(GooglePlayServicesAvailabilityProvider googlePlayServicesAvailabilityProvider, BuildConfig buildConfig) {
        Intrinsics.d(googlePlayServicesAvailabilityProvider, "googlePlayServicesAvailabilityProvider");
        Intrinsics.d(buildConfig, "buildConfig");
        // Likewise returns a new checker each time, holding exactly the two objects passed in.
        return new AvailabilityChecker(googlePlayServicesAvailabilityProvider, buildConfig);
    }
}
