package app.consent2;

/** Handles text values. */
public interface TextHandler {

  /** Handles the given text value. */
  void handleText(String text);
}
