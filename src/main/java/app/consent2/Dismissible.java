package app.consent2;

/**
 * Indicates a view that can be dismissed.
 */
public interface Dismissible {

  /** Dismisses the view. */
  void dismiss();
}
