/*
 * Dagger Android injector for StreamingEqualizerFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package c.a.streaming.equalizer.di;

import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerFragment;

import dagger.android.AndroidInjector;

public interface EqualizerFragmentSubcomponent extends AndroidInjector<StreamingEqualizerFragment> {
    interface Builder extends AndroidInjector.Factory<StreamingEqualizerFragment> {
    }
}
