package app.consent.navigation;

import com.weldefen.remotecontrol.R;

/** color resources of the consent screens, read by name. */
public final class ConsentColorIds {
  public static final int consent_link_color = R.color.consent_link_color;

  private ConsentColorIds() {
  }
}
