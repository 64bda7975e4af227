package app.config;

/**
 * The constants of this build (what the Android build generates as BuildConfig): application id,
 * version, build type, brand, platform, app-link hosts and the feature switches. One instance
 * serves every place that takes a BuildConfig under any of its names (app.core.config,
 * app.remotecontrol, app.build, app.config: each extends the one before). The values are those
 * of the app's configuration (app.ui.AppConfig); this is a non-production build, so the app talks
 * to the test backend.
 */
public class BuildConfig extends app.build.BuildConfig {
    public static final String APPLICATION_ID = "com.weldefen.remotecontrol";
    public static final String BUILD_TYPE = "debug";
    public static final String VERSION_NAME = "2.5.0";
    public static final String PLATFORM = "Android";
    public static final String BRAND = "Acme";
    public static final boolean PRODUCTION = false;
    /** Whether the "Bluetooth is off" screen hides its dialog button. */
    public static final Boolean OFF_BLUETOOTH_DIALOG = Boolean.FALSE;

    public String getApplicationId() {
        return APPLICATION_ID;
    }

    public String getBuildType() {
        return BUILD_TYPE;
    }

    public String getVersionName() {
        return VERSION_NAME;
    }

    /** The application version the backends receive (applicationVersion, ApplicationVersion). */
    public String getVariant() {
        return VERSION_NAME;
    }

    public String getAppVersion() {
        return VERSION_NAME;
    }

    public String getAppName() {
        return APPLICATION_NAME;
    }

    public String getApplicationName() {
        return APPLICATION_NAME;
    }

    public String getPlatform() {
        return PLATFORM;
    }

    public String getApplicationPlatform() {
        return PLATFORM;
    }

    public String getBrand() {
        return BRAND;
    }

    public boolean isProduction() {
        return PRODUCTION;
    }

    // App links (e-mail links of sign-up, password reset and clinic linking) and their hosts.
    public String getProductionAppLinkAuthDomain() {
        return "account.vendor.example";
    }

    public String sandboxAppLinkAuthDomain() {
        return "test.account.vendor.example";
    }

    public String getProductionAppLinkVelnoMexDomain() {
        return "velnomex.acme.example";
    }

    public String sandboxAppLinkVelnoMexDomain() {
        return "dashboard-test.eu.nonprod.nonprod.unicorn.vendor.example";
    }

    public String getAppLinkAuthSignUpPath() {
        return "/remotecontrol/signup";
    }

    public String getAppLinkAuthResetPasswordPath() {
        return "/remotecontrol/resetpassword";
    }

    // The sign-in client's redirect URI (the app's MSAL redirect, registered for this application id).
    public String getToken() {
        return "msauth://" + APPLICATION_ID + "/auth";
    }

    // The consent types the consent service keeps, one per policy.
    public String getEssentialConsentUrl() {
        return "https://consent.acme.example/remotecontrol/essential";
    }

    public String getMarketingConsentUrl() {
        return "https://consent.acme.example/remotecontrol/marketing";
    }

    // Feature switches of this build.
    public boolean isMarketingEnabled() {
        return com.core.app.BuildConfig.MARKETING_IS_SUPPORTED;
    }

    public boolean isVelnoMexEnabled() {
        return com.core.app.BuildConfig.IS_VELNOMEX_ENABLED;
    }

    public boolean isEnabled() {
        return isVelnoMexEnabled();
    }

    public boolean isFeatureEnabled() {
        return com.core.app.BuildConfig.INTEGRATION_APP_IS_SUPPORTED;
    }

    public boolean isBuildFeatureEnabled() {
        return com.core.app.BuildConfig.INTEGRATION_APP_IS_SUPPORTED;
    }

    public boolean isFeatureAvailableForBuild() {
        return com.core.app.BuildConfig.INTEGRATION_APP_IS_SUPPORTED;
    }
}
