package app.di.providers;

import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for FindMyNorveRoFragment; its nested factory creates one per fragment instance.
 */
public interface FindMyNorveRoFragmentComponent extends AndroidInjector<FindMyNorveRoFragment> {
  public interface FindMyNorveRoFragmentComponentBuilder extends AndroidInjector.Factory<FindMyNorveRoFragment> {}
}
