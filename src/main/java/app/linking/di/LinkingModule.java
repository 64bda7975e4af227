/*
 * Static providers for the linking activity: the LinkingNavigator is built from the
 * LinkingActivity, and the AppLinkExitHandler combines that navigator with an AppLinkResetter.
 */
package app.linking.di;

import app.link.AppLinkResetter;
import app.linking.AppLinkExitHandler;
import app.linking.LinkingNavigator;
import com.ixtatix.linking.LinkingActivity;

public abstract class LinkingModule {

  public static final LinkingNavigator provideLinkingNavigator(
      LinkingActivity linkingActivity) {
    g0.j.b.g.d(linkingActivity, "linkingActivity");
    return new LinkingNavigator(linkingActivity);
  }

  /**
   * Needs a navigator as input, so in the graph the exit handler depends on the output of
   * provideLinkingNavigator.
   */
  public static final AppLinkExitHandler provideCoordinator(
      LinkingNavigator navigator,
      AppLinkResetter appLinkTerminator) {
    g0.j.b.g.d(navigator, "navigator");
    g0.j.b.g.d(appLinkTerminator, "appLinkTerminator");
    return new AppLinkExitHandler(navigator, appLinkTerminator);
  }

}
