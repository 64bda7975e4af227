package app.consent2;

/**
 * Allows subscribers provide a String value type and perform actions on it.
 */
public interface StringCallback {

  /** Accept a string value from a subscriber of this interface. */
  void accept(
      String data
  );
}
