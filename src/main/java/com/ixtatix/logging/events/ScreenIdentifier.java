/*
 * Lists the screens an analytics event can name, each mapped by @SerializedName to a camelCase
 * string that Gson writes and reads in place of the constant name. Several strings do not spell
 * out their constant names, so the annotation, not the constant, is the value that leaves the app.
 */
package com.ixtatix.logging.events;

import com.google.gson.annotations.SerializedName;

public enum ScreenIdentifier {
    /**
     * Gson matches only these strings when reading and turns an unknown string into null rather
     * than an error, so changing an annotation makes values written before the change read back as
     * null.
     */
    @SerializedName("splash") SPLASH,
    @SerializedName("onboarding") ONBOARDING,
    @SerializedName("onboardingGeolocationPermission") ONBOARDING_GEOLOCATION_PERMISSION,
    @SerializedName("bluetoothState") BLUETOOTH_STATE,
    @SerializedName("pairingHelp") PAIRING_HELP,
    @SerializedName("pairingHelpHavingIssues") PAIRING_HELP_HAVING_ISSUES,
    @SerializedName("pairingConnection") PAIRING_CONNECTION,
    @SerializedName("pairingList") PAIRING_LIST,
    @SerializedName("errorDuringConnection") ERROR_DURING_CONNECTION,
    @SerializedName("dashboard") DASHBOARD,
    @SerializedName("remoteControl") REMOTE_CONTROL,
    @SerializedName("streamingEqualizer") STREAMING_EQUALIZER,
    @SerializedName("hearingAid") HEARING_AID,
    @SerializedName("hearingAidDetails") HEARING_AID_DETAILS,
    /**
     * FIND_HEARING_AIDS and its permission screen are written as "findNorveRo" and
     * "findNorveRoGeolocationPermission", not as their constant names.
     */
    @SerializedName("findNorveRo") FIND_HEARING_AIDS,
    @SerializedName("findNorveRoGeolocationPermission") FIND_HEARING_AIDS_GEOLOCATION_PERMISSION,
    @SerializedName("troubleshooting") TROUBLESHOOTING,
    /**
     * Every HEARING_FITNESS constant, including HEARING_FITNESS_SETTINGS further down, uses the
     * "alviRo" prefix in its string.
     */
    @SerializedName("alviRoContainer") HEARING_FITNESS_CONTAINER,
    @SerializedName("alviRoHelp") HEARING_FITNESS_HELP,
    @SerializedName("alviRoOnboarding") HEARING_FITNESS_ONBOARDING,
    @SerializedName("iftttIntroduction") IFTTT_INTRODUCTION,
    @SerializedName("iftttSettings") IFTTT_SETTINGS,
    @SerializedName("notificationsLog") NOTIFICATIONS_LOG,
    /**
     * The MY_CLINIC constants, ABOUT_MY_CLINIC and DISCONNECT_FROM_MY_CLINIC all write strings
     * built on "velnoMex".
     */
    @SerializedName("velnoMexIntroduction") MY_CLINIC_INTRODUCTION,
    @SerializedName("velnoMexInput") MY_CLINIC_INPUT,
    @SerializedName("velnoMexConfirmation") MY_CLINIC_CONFIRMATION,
    @SerializedName("velnoMexSuccessfullyConnected") MY_CLINIC_SUCCESSFULLY_CONNECTED,
    @SerializedName("velnoMexDashboard") MY_CLINIC_DASHBOARD,
    @SerializedName("aboutVelnoMex") ABOUT_MY_CLINIC,
    @SerializedName("disconnectFromVelnoMex") DISCONNECT_FROM_MY_CLINIC,
    @SerializedName("questionnaireNumericSingleChoice") QUESTIONNAIRE_NUMERIC_SINGLE_CHOICE,
    @SerializedName("questionnaireTextSingleChoice") QUESTIONNAIRE_TEXT_SINGLE_CHOICE,
    @SerializedName("questionnaireTextOpen") QUESTIONNAIRE_TEXT_OPEN,
    @SerializedName("questionnaireComplete") QUESTIONNAIRE_COMPLETE,
    @SerializedName("authenticationIntroduction") AUTHENTICATION_INTRODUCTION,
    @SerializedName("signUp") SIGN_UP,
    @SerializedName("resetPassword") RESET_PASSWORD,
    @SerializedName("verifyEmail") VERIFY_EMAIL,
    @SerializedName("gdprConsent") GDPR_CONSENT,
    @SerializedName("marketingConsent") MARKETING_CONSENT,
    @SerializedName("readyToGo") READY_TO_GO,
    @SerializedName("counselling") COUNSELLING,
    @SerializedName("userSettings") USER_SETTINGS,
    @SerializedName("accountDetails") ACCOUNT_DETAILS,
    @SerializedName("alviRoSettings") HEARING_FITNESS_SETTINGS,
    @SerializedName("aboutApp") ABOUT_APP,
    @SerializedName("soupList") SOUP_LIST,
    @SerializedName("privacyPolicy") PRIVACY_POLICY,
    /**
     * Keeps an uppercase "HCP" suffix in its string, unlike the other camelCase values.
     */
    @SerializedName("lorranorHCP") LORRANOR_HCP,
    /**
     * These strings differ from the constant names. MESSAGES_LIST is
     * "welraFenNotificationsLog", which is a separate value from NOTIFICATIONS_LOG
     * ("notificationsLog").
     */
    @SerializedName("welraFenNotificationsLog") MESSAGES_LIST,
    @SerializedName("welraFenNotificationDetails") MESSAGE_DETAILS,
    @SerializedName("updateRequired") UPDATE_REQUIRED,
    /**
     * The three data location constants use camelCase strings that follow their constant names
     * word for word.
     */
    @SerializedName("dataLocationCountrySelection") DATA_LOCATION_COUNTRY_SELECTION,
    @SerializedName("dataLocationSavingLocationResultSuccess") DATA_LOCATION_SAVING_LOCATION_RESULT_SUCCESS,
    @SerializedName("dataLocationSavingLocationResultFailure") DATA_LOCATION_SAVING_LOCATION_RESULT_FAILURE
}
