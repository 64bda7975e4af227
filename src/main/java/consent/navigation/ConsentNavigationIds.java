/*
 * Copies the navigation action and view id resources of the consent screens into static int fields
 * with the same names, in a class that can't be instantiated.
 */
package consent.navigation;

import com.weldefen.remotecontrol.R;

/** id resources of the consent screens, read by name. */
public final class ConsentNavigationIds {
  /**
   * Each constant only mirrors the R.id value of the same name, so renaming a resource breaks this
   * line at compile time.
   */
  public static final int action_consentActivity_to_consentFragment = R.id.action_consentActivity_to_consentFragment;
  public static final int action_consentActivity_to_marketingconsentFragment = R.id.action_consentActivity_to_marketingconsentFragment;
  public static final int bottomButtonsContainer = R.id.bottomButtonsContainer;
  public static final int consentButtonAgree = R.id.consentButtonAgree;
  public static final int consentButtonDisagree = R.id.consentButtonDisagree;
  public static final int consentContentScroll = R.id.consentContentScroll;
  public static final int consentLastParagraph = R.id.consentLastParagraph;
  public static final int consentStartFragment = R.id.consentStartFragment;
  public static final int consent_navigation_host_fragment = R.id.consent_navigation_host_fragment;

  /**
   * The private constructor stops instances; the class only holds constants.
   */
  private ConsentNavigationIds() {
  }
}
