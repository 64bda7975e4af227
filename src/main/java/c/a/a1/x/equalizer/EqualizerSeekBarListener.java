package c.a.a1.x.equalizer;

import android.widget.SeekBar;

/**
 * A listener for the seekbar of the equalizer.
 *
 */
public interface EqualizerSeekBarListener extends SeekBar.OnSeekBarChangeListener {
}
