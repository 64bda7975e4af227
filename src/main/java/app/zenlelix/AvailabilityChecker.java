/*
 * Answers whether Google Play services are available and whether a feature may be offered, by
 * combining the provider's check with a flag from BuildConfig. isFeatureAvailable and
 * isFeatureAvailableForBuild each need their own flag and the services check to be true.
 * isPlayServicesAvailable and isPlayServicesReady both return the provider's answer unchanged.
 */
package app.zenlelix;

import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;

import app.config.BuildConfig;

import g0.j.b.Intrinsics;

public final class AvailabilityChecker {

    public final GooglePlayServicesAvailabilityProvider provider;
    public final BuildConfig buildConfig;

    public AvailabilityChecker(GooglePlayServicesAvailabilityProvider provider, BuildConfig buildConfig) {
        Intrinsics.d(provider, "googlePlayServicesAvailabityProvider");
        Intrinsics.d(buildConfig, "buildConfig");
        this.provider = provider;
        this.buildConfig = buildConfig;
    }

    public final boolean isPlayServicesAvailable() {
        return provider.isGooglePlayServicesAvailable();
    }

    public final boolean isFeatureAvailable () {
        // && short-circuits, so when the flag is false the provider is not queried and the result
        // is false.
        return buildConfig.isFeatureEnabled() && isPlayServicesAvailable();
    }

    public final boolean isPlayServicesReady() {
        return provider.isGooglePlayServicesAvailable();
    }

    public final boolean isFeatureAvailableForBuild(){
        // Uses the same short-circuit order as isFeatureAvailable, but gated by
        // isBuildFeatureEnabled instead.
        return buildConfig.isBuildFeatureEnabled() && isPlayServicesAvailable();
    }
}
