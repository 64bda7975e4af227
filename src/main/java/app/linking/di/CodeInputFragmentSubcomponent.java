package app.linking.di;

import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for one VelnoMexCodeInputFragment, created from that fragment instance.
 */
public interface CodeInputFragmentSubcomponent extends AndroidInjector<VelnoMexCodeInputFragment> {

  interface CodeInputFragmentSubcomponentBuilder extends AndroidInjector.Factory<VelnoMexCodeInputFragment> {

  }
}
