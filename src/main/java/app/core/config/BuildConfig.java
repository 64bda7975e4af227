package app.core.config;

/**
 * The build's settings as the analytics sources read them. The app builds one
 * {@link app.config.BuildConfig}, which is also this type (the code names it under several
 * packages: app.core.config, app.remotecontrol, app.build, app.config).
 */
public class BuildConfig {
    /** Whether this build reports analytics events at all (the user's consent decides the rest). */
    public boolean isAnalyticsEnabled() {
        return true;
    }
}
