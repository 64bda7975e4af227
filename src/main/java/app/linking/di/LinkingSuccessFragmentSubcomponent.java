package app.linking.di;

import com.ixtatix.linking.success.presentation.VelnoMexLinkingSuccessfulFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for one VelnoMexLinkingSuccessfulFragment, created from that fragment instance by its
 * factory.
 */
public interface LinkingSuccessFragmentSubcomponent extends AndroidInjector<VelnoMexLinkingSuccessfulFragment> {

  interface LinkingSuccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<VelnoMexLinkingSuccessfulFragment> {

  }
}
