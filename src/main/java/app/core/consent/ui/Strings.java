/*
 * Mirrors five R.string ids the consent screens use: the no-internet error title, message and skip
 * button, a something-went-wrong message and an okay label; the private constructor blocks
 * instances.
 */
package app.core.consent.ui;

import com.weldefen.remotecontrol.R;

/**
 * String resources of the consent screens (R.string values).
 */
public final class Strings {

    public static final int consent_action_error_nointernet_title = R.string.consent_action_error_nointernet_title;
    public static final int consent_action_error_nointernet_message = R.string.consent_action_error_nointernet_message;
    public static final int consent_action_error_button_skip = R.string.consent_action_error_button_skip;
    public static final int signup_createaccount_somethingwentwrong = R.string.signup_createaccount_somethingwentwrong;
    public static final int text_okay = R.string.text_okay;

    private Strings() {
    }
}
