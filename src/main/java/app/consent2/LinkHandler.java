package app.consent2;

/**
 * Handles URL links.
 */
public interface LinkHandler {

  /** Handles the given link. */
  void handleLink(String urlString);
}
