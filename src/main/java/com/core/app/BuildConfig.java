package com.core.app;

/**
 * The feature flags of this build, as the Android build generates them (boxed Booleans, read by
 * app.ui.AppConfig and the feature switches of app.config.BuildConfig).
 */
public final class BuildConfig {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    public static final Boolean TRUE_VALUE = Boolean.TRUE;
    public static final Boolean IS_VELNOMEX_ENABLED = Boolean.TRUE;
    public static final Boolean WELNELOR_IS_SUPPORTED = Boolean.TRUE;
    public static final Boolean LORRANOR_IS_SUPPORTED = Boolean.TRUE;
    public static final Boolean IS_VELNOMEX_ANALYTICS_USER_ENTERS_APP_LOG_ENABLED = Boolean.TRUE;
    public static final Boolean IS_VELNOMEX_ANALYTICS_USER_QUESTIONNAIRE_LOG_ENABLED = Boolean.TRUE;
    public static final Boolean IS_VELNOMEX_ANALYTICS_USER_UNICORN_CLINIC_FEATURE_LOG_ENABLED = Boolean.TRUE;
    public static final Boolean IS_VELNOMEX_PROGRAM_CHANGES_VOLUME_LOG_ENABLED = Boolean.TRUE;
    public static final Boolean INTEGRATION_APP_IS_SUPPORTED = Boolean.TRUE;
    public static final Boolean TRACKING_IS_SUPPORTED = Boolean.TRUE;
    public static final Boolean MARKETING_IS_SUPPORTED = Boolean.TRUE;
    public static final Boolean CRASH_REPORTING_IS_SUPPORTED = Boolean.TRUE;

    private BuildConfig() {
    }
}
