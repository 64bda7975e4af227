package app.settings;

import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

/**
 * Holds information about an Application
 */
public final class ApplicationInfo {
    @SerializedName("ApplicationName")
    /**
     * The name of the installed application.
     */
    public final String applicationName;

    @SerializedName("ApplicationVersion")
    /**
     * The version of the installed application.
     */
    public final String applicationVersion;

    @SerializedName("ApplicationInstallationId")
    /**
     * The application's unique installation identifier.
     */
    public final String applicationInstallationId;

    /**
     * Instantiates the application info.
     */
    public ApplicationInfo(String applicationName, String applicationVersion, String applicationInstallationId) {
        // The names passed to g.d here are capitalised, unlike the parameter names.
        g.d(applicationName, "ApplicationName");
        g.d(applicationVersion, "ApplicationVersion");
        g.d(applicationInstallationId, "ApplicationInstallationId");
        this.applicationName = applicationName;
        this.applicationVersion = applicationVersion;
        this.applicationInstallationId = applicationInstallationId;
    }
}
