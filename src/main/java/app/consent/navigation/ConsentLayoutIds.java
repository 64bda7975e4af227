package app.consent.navigation;

import com.weldefen.remotecontrol.R;

/** layout resources of the consent screens, read by name. */
public final class ConsentLayoutIds {
  public static final int activity_consent = R.layout.activity_consent;
  public static final int fragment_consent = R.layout.fragment_consent;

  private ConsentLayoutIds() {
  }
}
