/*
 * Read-only access to the build's settings: boolean switches for features, logging and build kind,
 * plus strings for hosts, paths, keys, brand names, platform and versions. It declares only
 * getters, so callers cannot change a setting through it, and each value comes from the
 * implementing class.
 */
package com.core.config;

/** The feature switches and settings of the app build (implemented by app.ui.AppConfig). */
public interface Configuration {
    boolean isMarketingEnabled();

    String getClientName();

    String getPrimaryServiceKey();

    String getProductCode();

    String getBrandId();

    String getBrandTitle();

    boolean isCrashReportingEnabled();

    String getSecondaryServiceKey();

    String getTestDashboardHost();

    String getSignUpPath();

    String getAccountHost();

    String getApplicationId();

    String getManufacturerName();

    boolean isTrackingEnabled();

    boolean isFeatureLogEnabled();

    String getPlatform();

    String getOauthRedirectUri();

    boolean isDemoEnabled();

    String getResetPasswordPath();

    String getBrandName();

    boolean isAppEnterLogEnabled();

    boolean isQuestionnaireLogEnabled();

    boolean isDebugBuild();

    boolean isBetaEnabled();

    String getApiVersion();

    String getBrandDisplayName();

    String getVersionName();

    String getTestAccountHost();

    String getClinicHost();

    boolean isClinicEnabled();

    boolean isVolumeLogEnabled();
}
