/*
 * Builds the metadata sent with every capability request. It combines fixed platform labels, the
 * brand from the build configuration, the app id and variant from the system info, and the
 * country, region and localization from the caller's configuration. Both dependencies are stored
 * once in the constructor and read again on each build.
 */
package app.capability.request;

import app.build.BuildConfig;
import app.systeminfo.SystemInfo;

import g0.j.b.g;

import io.swagger.client.model.CapabilityRequestMetadata;

public final class CapabilityRequestMetadataProvider {
    public final SystemInfo constantsConfigurationProvider;
    public final BuildConfig remoteControlBuildConfig;

    public CapabilityRequestMetadataProvider(final SystemInfo systemInfo, final BuildConfig buildConfig) {
        g.d(systemInfo, "constantsConfigurationProvider");
        g.d(buildConfig, "remoteControlBuildConfig");

        constantsConfigurationProvider = systemInfo;
        remoteControlBuildConfig = buildConfig;
    }

    public final CapabilityRequestMetadata buildRequestMetadata(final SettingsRequestConfiguration requestConfiguration) {
        g.d(requestConfiguration, "configuration");
        final CapabilityRequestMetadata requestMetadata = new CapabilityRequestMetadata();
        // Platform, module and system are fixed strings. Only brand, application and the three
        // per-request fields can differ between calls.
        requestMetadata.setPlatform("mobile");
        requestMetadata.setModule("mobile");
        requestMetadata.setSystem("android");
        requestMetadata.setBrandId(remoteControlBuildConfig.getBrandId());
        requestMetadata.setApplicationId(constantsConfigurationProvider.sanitizedAppId);
        // The application version field is filled from the variant, not from a separate version
        // value.
        requestMetadata.setApplicationVersion(constantsConfigurationProvider.variant);
        // Fields cleared by the configuration's flags reach these setters as null.
        requestMetadata.setUserCountry(requestConfiguration.userCountry);
        requestMetadata.setUserRegion(requestConfiguration.userRegion);
        requestMetadata.setLocalization(requestConfiguration.localization);
        return requestMetadata;
    }
}
