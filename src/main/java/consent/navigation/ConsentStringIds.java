/*
 * Copies the string resources used by the consent screens into static int fields with the same
 * names, in a class that can't be instantiated.
 */
package consent.navigation;

import com.weldefen.remotecontrol.R;

/** string resources of the consent screens, read by name. */
public final class ConsentStringIds {
  /**
   * Each constant only mirrors the R.string value of the same name, so a renamed or removed string
   * breaks this line at compile time.
   */
  public static final int consent_action_error_button_skip = R.string.consent_action_error_button_skip;
  public static final int consent_action_error_nointernet_message = R.string.consent_action_error_nointernet_message;
  public static final int consent_action_error_nointernet_title = R.string.consent_action_error_nointernet_title;
  public static final int consent_disagree_alert_message = R.string.consent_disagree_alert_message;
  /**
   * The third paragraph comes as three strings, the text before the link, the link and the text
   * after it; they are listed alphabetically here, not in reading order.
   */
  public static final int ifttt_consent_paragraph_third_after_link = R.string.ifttt_consent_paragraph_third_after_link;
  public static final int ifttt_consent_paragraph_third_before_link = R.string.ifttt_consent_paragraph_third_before_link;
  public static final int ifttt_consent_paragraph_third_link = R.string.ifttt_consent_paragraph_third_link;
  public static final int signup_createaccount_somethingwentwrong = R.string.signup_createaccount_somethingwentwrong;
  public static final int text_cancel = R.string.text_cancel;
  public static final int text_continue = R.string.text_continue;
  public static final int text_okay = R.string.text_okay;

  /**
   * The private constructor stops instances; the class only holds constants.
   */
  private ConsentStringIds() {
  }
}
