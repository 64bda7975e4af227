/*
 * Holds the BuildConfig and EnvironmentResolver that AppLinkModule.provideAppLinkResolver reads to
 * choose production or sandbox app link domains. It does no work itself.
 */
package app.link;

import app.config.BuildConfig;
import app.environment.EnvironmentResolver;

public final class AppLinkEnvironmentRetriever {
    public final BuildConfig buildConfig;
    public final EnvironmentResolver environmentRetriever;

    public AppLinkEnvironmentRetriever(BuildConfig buildConfig, EnvironmentResolver environmentRetriever) {
        this.buildConfig = buildConfig;
        this.environmentRetriever = environmentRetriever;
    }
}
