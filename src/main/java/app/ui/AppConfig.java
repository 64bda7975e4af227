/*
 * Supplies a fixed Configuration for one branded build. Hosts, paths, version, brand and product
 * strings are literals set in the constructor, while feature switches are copied from BuildConfig
 * constants. Every getter returns a final field set once in the constructor, so an instance never
 * changes. Fields typed Boolean are unboxed only inside their getters, so a null BuildConfig value
 * there fails with NullPointerException when the getter is called; the four analytics log switches
 * are unboxed during construction instead.
 */
package app.ui;

import com.core.app.BuildConfig;
import com.core.config.Configuration;

import g0.j.b.Intrinsics;

public final class AppConfig implements Configuration {
    public final String applicationId;
    public final String versionName;
    /**
     * Host fields hold bare host names with no scheme, port or path.
     */
    public final String accountHost;
    public final String testAccountHost;
    public final String clinicHost;
    public final String testDashboardHost;
    /**
     * Path fields start with '/' and carry no host.
     */
    public final String resetPasswordPath;
    public final String signUpPath;
    /**
     * The API version is kept as the string "1", not as a number.
     */
    public final String apiVersion;
    /**
     * The scheme repeats applicationId's text as a separate literal, so changing one does not
     * change the other.
     */
    public final String oauthRedirectUri;
    /**
     * brandName, manufacturerName, brandDisplayName and brandTitle each hold their own copy of the
     * same text, and each getter returns only its own field.
     */
    public final String brandName;
    /**
     * productCode, clientName and brandId are independent literals, even though clientName reads
     * as the lowercased productCode, a hyphen and brandId: "rc2" + "-" + "acme". Editing one
     * leaves the others as they are.
     */
    public final String productCode;
    public final String platform;
    public final String manufacturerName;
    public final String clientName;
    /**
     * These Boolean fields keep the BuildConfig objects as given, so each getter unboxes on every
     * call.
     */
    public final Boolean isDebugBuild;
    public final Boolean isClinicEnabled;
    public final Boolean isDemoEnabled;
    /**
     * These four are primitive, so they are unboxed once in the constructor and their getters
     * cannot throw.
     */
    public final boolean isAppEnterLogEnabled;
    public final boolean isQuestionnaireLogEnabled;
    public final boolean isFeatureLogEnabled;
    public final boolean isVolumeLogEnabled;
    public final Boolean isTrackingEnabled;
    public final String primaryServiceKey;
    public final String secondaryServiceKey;
    public final String brandDisplayName;
    public final String brandId;
    public final Boolean isMarketingEnabled;
    public final Boolean isCrashReportingEnabled;
    public final Boolean isBetaEnabled;
    public final String brandTitle;

    public AppConfig() {
        this.applicationId = "com.acme.remotecontrol";
        // versionName is a literal here rather than a value read from BuildConfig, so it changes
        // only by editing this line.
        this.versionName = "2.5.0";
        this.accountHost = "account.vendor.example";
        this.testAccountHost = "test.account.vendor.example";
        this.clinicHost = "velnomex.acme.example";
        this.testDashboardHost = "dashboard-test.eu.nonprod.nonprod.unicorn.vendor.example";
        this.resetPasswordPath = "/remotecontrol/resetpassword";
        this.signUpPath = "/remotecontrol/signup";
        this.apiVersion = "1";
        this.oauthRedirectUri = "com.acme.remotecontrol://oauth";
        this.brandName = "Acme";
        this.productCode = "RC2";
        this.platform = "ANDROID";
        this.manufacturerName = "Acme";
        this.clientName = "rc2-acme";
        // Several fields take BuildConfig constants whose names differ from the field names:
        // isDebugBuild from FALSE_VALUE, isClinicEnabled from IS_VELNOMEX_ENABLED, isDemoEnabled
        // from WELNELOR_IS_SUPPORTED, and isBetaEnabled from TRUE_VALUE.
        this.isDebugBuild = BuildConfig.FALSE_VALUE;
        this.isClinicEnabled = BuildConfig.IS_VELNOMEX_ENABLED;
        this.isDemoEnabled = BuildConfig.WELNELOR_IS_SUPPORTED;
        Boolean lorranorSupported = BuildConfig.LORRANOR_IS_SUPPORTED;
        Boolean appEnterLogEnabled = BuildConfig.IS_VELNOMEX_ANALYTICS_USER_ENTERS_APP_LOG_ENABLED;
        Intrinsics.a(appEnterLogEnabled, "BuildConfig.IS_VELNOMEX_…ER_ENTERS_APP_LOG_ENABLED");
        // Unboxing on assignment means a null BuildConfig value stops construction with
        // NullPointerException before any getter runs.
        this.isAppEnterLogEnabled = appEnterLogEnabled;
        Boolean questionnaireLogEnabled = BuildConfig.IS_VELNOMEX_ANALYTICS_USER_QUESTIONNAIRE_LOG_ENABLED;
        Intrinsics.a(questionnaireLogEnabled, "BuildConfig.IS_VELNOMEX_…QUESTIONNAIRE_LOG_ENABLED");
        this.isQuestionnaireLogEnabled = questionnaireLogEnabled;
        Boolean featureLogEnabled = BuildConfig.IS_VELNOMEX_ANALYTICS_USER_UNICORN_CLINIC_FEATURE_LOG_ENABLED;
        Intrinsics.a(featureLogEnabled, "BuildConfig.IS_VELNOMEX_…LINIC_FEATURE_LOG_ENABLED");
        this.isFeatureLogEnabled = featureLogEnabled;
        Boolean volumeLogEnabled = BuildConfig.IS_VELNOMEX_PROGRAM_CHANGES_VOLUME_LOG_ENABLED;
        Intrinsics.a(volumeLogEnabled, "BuildConfig.IS_VELNOMEX_…HANGES_VOLUME_LOG_ENABLED");
        this.isVolumeLogEnabled = volumeLogEnabled;
        Boolean integrationAppSupported = BuildConfig.INTEGRATION_APP_IS_SUPPORTED;
        // isTrackingEnabled, isMarketingEnabled and isCrashReportingEnabled are read from
        // BuildConfig constants named for support of the same feature.
        this.isTrackingEnabled = BuildConfig.TRACKING_IS_SUPPORTED;
        this.primaryServiceKey = "PRIMARY_APP_ID_PLACEHOLDER";
        this.secondaryServiceKey = "SECONDARY_APP_ID_PLACEHOLDER";
        this.brandDisplayName = "Acme";
        this.brandId = "acme";
        this.isMarketingEnabled = BuildConfig.MARKETING_IS_SUPPORTED;
        this.isCrashReportingEnabled = BuildConfig.CRASH_REPORTING_IS_SUPPORTED;
        this.isBetaEnabled = BuildConfig.TRUE_VALUE;
        this.brandTitle = "Acme";
    }

    @Override
    public boolean isMarketingEnabled() {
        return this.isMarketingEnabled.booleanValue();
    }

    @Override
    public String getClientName() {
        return this.clientName;
    }

    @Override
    public String getPrimaryServiceKey() {
        return this.primaryServiceKey;
    }

    @Override
    public String getProductCode() {
        return this.productCode;
    }

    @Override
    public String getBrandId() {
        return this.brandId;
    }

    @Override
    public String getBrandTitle() {
        return this.brandTitle;
    }

    @Override
    public boolean isCrashReportingEnabled() {
        return this.isCrashReportingEnabled.booleanValue();
    }

    @Override
    public String getSecondaryServiceKey() {
        return this.secondaryServiceKey;
    }

    @Override
    public String getTestDashboardHost() {
        return this.testDashboardHost;
    }

    @Override
    public String getSignUpPath() {
        return this.signUpPath;
    }

    @Override
    public String getAccountHost() {
        return this.accountHost;
    }

    @Override
    public String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public String getManufacturerName() {
        return this.manufacturerName;
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.isTrackingEnabled.booleanValue();
    }

    @Override
    public boolean isFeatureLogEnabled() {
        return this.isFeatureLogEnabled;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public String getOauthRedirectUri() {
        return this.oauthRedirectUri;
    }

    @Override
    public boolean isDemoEnabled() {
        return this.isDemoEnabled.booleanValue();
    }

    @Override
    public String getResetPasswordPath() {
        return this.resetPasswordPath;
    }

    @Override
    public String getBrandName() {
        return this.brandName;
    }

    @Override
    public boolean isAppEnterLogEnabled() {
        return this.isAppEnterLogEnabled;
    }

    @Override
    public boolean isQuestionnaireLogEnabled() {
        return this.isQuestionnaireLogEnabled;
    }

    @Override
    public boolean isDebugBuild() {
        return this.isDebugBuild.booleanValue();
    }

    @Override
    public boolean isBetaEnabled() {
        return this.isBetaEnabled.booleanValue();
    }

    @Override
    public String getApiVersion() {
        return this.apiVersion;
    }

    @Override
    public String getBrandDisplayName() {
        return this.brandDisplayName;
    }

    @Override
    public String getVersionName() {
        return this.versionName;
    }

    @Override
    public String getTestAccountHost() {
        return this.testAccountHost;
    }

    @Override
    public String getClinicHost() {
        return this.clinicHost;
    }

    @Override
    public boolean isClinicEnabled() {
        return this.isClinicEnabled.booleanValue();
    }

    @Override
    public boolean isVolumeLogEnabled() {
        return this.isVolumeLogEnabled;
    }
}
