/*
 * Starting equalizer view state, with bass, mid and treble all zero.
 */
package c.a.streaming.equalizer.ui;

import c.a.a1.x.equalizer.EqualizerDbsViewEntity;

public final class EqualizerDefaults {
  public static final EqualizerDbsViewEntity DEFAULT_STATE = new EqualizerDbsViewEntity(0, 0, 0);
}
