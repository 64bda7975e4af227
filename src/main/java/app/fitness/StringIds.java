package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * String ids of the hearing-fitness screens, read from the app's R class.
 */
public final class StringIds {
    public static final int alviro_introduction_noncompatibledevices_description = R.string.alviro_introduction_noncompatibledevices_description;
    public static final int alviro_introduction_noncompatibledevices_header = R.string.alviro_introduction_noncompatibledevices_header;
    public static final int alviro_onboardingscreennewuser_firstsubtitle = R.string.alviro_onboardingscreennewuser_firstsubtitle;
    public static final int alviro_onboardingscreennewuser_firsttitle = R.string.alviro_onboardingscreennewuser_firsttitle;
    public static final int alviro_onboardingscreennewuser_secondsubtitle = R.string.alviro_onboardingscreennewuser_secondsubtitle;
    public static final int alviro_onboardingscreennewuser_secondtitle = R.string.alviro_onboardingscreennewuser_secondtitle;
    public static final int alviro_onboardingscreennewuser_thirdsubtitle = R.string.alviro_onboardingscreennewuser_thirdsubtitle;
    public static final int alviro_onboardingscreennewuser_thirdtitle = R.string.alviro_onboardingscreennewuser_thirdtitle;
    public static final int alviro_onboardingscreennewuser_nextbuttontext = R.string.alviro_onboardingscreennewuser_nextbuttontext;
    public static final int alviro_onboardingscreennewuser_getstartedbuttontext = R.string.alviro_onboardingscreennewuser_getstartedbuttontext;
    public static final int alviro_introduction_getstarted = R.string.alviro_introduction_getstarted;

    private StringIds() {
    }
}
