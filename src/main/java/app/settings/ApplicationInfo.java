package app.settings;

import c.h.d.q.c_2;

import g0.j.b.g;

/**
 * Holds information about an Application
 */
public final class ApplicationInfo {
    @c_2("ApplicationName")
    /**
     * The name of the installed application.
     */
    public final String applicationName;

    @c_2("ApplicationVersion")
    /**
     * The version of the installed application.
     */
    public final String applicationVersion;

    @c_2("ApplicationInstallationId")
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
