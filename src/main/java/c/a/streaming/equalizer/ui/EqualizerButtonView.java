/*
 * Equalizer button contract: set active or inactive, or hide the button.
 */
package c.a.streaming.equalizer.ui;

public interface EqualizerButtonView {
  void setActive(boolean isActive);

  void hideButton();
}
