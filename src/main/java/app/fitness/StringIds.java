/*
 * Gathers the string resource ids of the hearing-fitness screens into int constants, each equal to
 * the same-named R.string field. The onboarding and introduction texts come first, then those of
 * the main screen, its summaries, tabs, goal picker and error messages.
 */
package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * String ids of the hearing-fitness screens, read from the app's R class.
 */
public final class StringIds {
    /**
     * Header and description of the introduction's non-compatible-devices case.
     */
    public static final int alviro_introduction_noncompatibledevices_description = R.string.alviro_introduction_noncompatibledevices_description;
    public static final int alviro_introduction_noncompatibledevices_header = R.string.alviro_introduction_noncompatibledevices_header;
    /**
     * Three onboarding pages, each with a title and subtitle pair: first, second and third.
     */
    public static final int alviro_onboardingscreennewuser_firstsubtitle = R.string.alviro_onboardingscreennewuser_firstsubtitle;
    public static final int alviro_onboardingscreennewuser_firsttitle = R.string.alviro_onboardingscreennewuser_firsttitle;
    public static final int alviro_onboardingscreennewuser_secondsubtitle = R.string.alviro_onboardingscreennewuser_secondsubtitle;
    public static final int alviro_onboardingscreennewuser_secondtitle = R.string.alviro_onboardingscreennewuser_secondtitle;
    public static final int alviro_onboardingscreennewuser_thirdsubtitle = R.string.alviro_onboardingscreennewuser_thirdsubtitle;
    public static final int alviro_onboardingscreennewuser_thirdtitle = R.string.alviro_onboardingscreennewuser_thirdtitle;
    /**
     * Two button labels, one to go on to the next page and one to get started.
     */
    public static final int alviro_onboardingscreennewuser_nextbuttontext = R.string.alviro_onboardingscreennewuser_nextbuttontext;
    public static final int alviro_onboardingscreennewuser_getstartedbuttontext = R.string.alviro_onboardingscreennewuser_getstartedbuttontext;
    public static final int alviro_introduction_getstarted = R.string.alviro_introduction_getstarted;

    // hearing fitness main screen (day / week / month, summary, goal picker, help)
    public static final int alviro_startingscreen_informationaboutupdate = R.string.alviro_startingscreen_informationaboutupdate;
    /**
     * No-data and service-unavailable texts of the starting screen.
     */
    public static final int alviro_startingscreen_nodataavailable = R.string.alviro_startingscreen_nodataavailable;
    public static final int alviro_startingscreen_serviceunavailable_description = R.string.alviro_startingscreen_serviceunavailable_description;
    /**
     * Summary labels for the daily, weekly and monthly period, matching the day, week and month
     * tabs below.
     */
    public static final int alviro_summary_daily = R.string.alviro_summary_daily;
    public static final int alviro_summary_monthly = R.string.alviro_summary_monthly;
    public static final int alviro_summary_weekly = R.string.alviro_summary_weekly;
    public static final int alviro_tabs_day = R.string.alviro_tabs_day;
    public static final int alviro_tabs_month = R.string.alviro_tabs_month;
    public static final int alviro_tabs_week = R.string.alviro_tabs_week;
    /**
     * Hour and minute unit strings; mhd_day_hourchar is a separate hour string in the day group.
     */
    public static final int android_mhd_universal_hour = R.string.android_mhd_universal_hour;
    public static final int android_mhd_universal_min = R.string.android_mhd_universal_min;
    public static final int mhd_day_completed = R.string.mhd_day_completed;
    public static final int mhd_day_goal = R.string.mhd_day_goal;
    public static final int mhd_day_hourchar = R.string.mhd_day_hourchar;
    /**
     * Goal picker texts: body, set action and title.
     */
    public static final int mhd_goalpicker_body = R.string.mhd_goalpicker_body;
    public static final int mhd_goalpicker_set = R.string.mhd_goalpicker_set;
    public static final int mhd_goalpicker_title = R.string.mhd_goalpicker_title;
    /**
     * Two distinct messages, one for no connection and one for being offline.
     */
    public static final int mhd_noconnection_message = R.string.mhd_noconnection_message;
    public static final int mhd_offline_message = R.string.mhd_offline_message;
    public static final int text_cancel = R.string.text_cancel;

    /**
     * Private, so no other class can create one; the class only carries static ids.
     */
    private StringIds() {
    }
}
