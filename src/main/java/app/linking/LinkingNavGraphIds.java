/*
 * Holds two navigation graph id constants, set once in the static initializer.
 */
package app.linking;

public final class LinkingNavGraphIds {
  public static final int linking_nav_graph;

  public static final int linking_onboarding_nav_graph;

  static {
    linking_nav_graph = 2131755016;
    linking_onboarding_nav_graph = 2131755017;
  }
}
