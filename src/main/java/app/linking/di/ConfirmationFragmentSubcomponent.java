package app.linking.di;

import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for one VelnoMexConfirmationFragment, created from that fragment instance.
 */
public interface ConfirmationFragmentSubcomponent extends AndroidInjector<VelnoMexConfirmationFragment> {

  interface ConfirmationFragmentSubcomponentBuilder extends AndroidInjector.Factory<VelnoMexConfirmationFragment> {

  }
}
