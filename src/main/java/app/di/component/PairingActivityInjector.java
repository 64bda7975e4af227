package app.di.component;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [PairingActivity].
 */
@SuppressWarnings("unused")
public interface PairingActivityInjector extends AndroidInjector<PairingActivity> {

  /**
   * The factory for the injector.
   *
   */
  interface PairingActivityInjectorBuilder extends AndroidInjector.Factory<PairingActivity> {}
}
