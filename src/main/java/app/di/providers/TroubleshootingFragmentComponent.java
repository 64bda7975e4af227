/*
 * Dagger-android injector for TroubleshootingFragment; the nested factory creates one injector
 * from the fragment instance it receives.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.hearingAid.TroubleshootingFragment;
import dagger.android.AndroidInjector;

public interface TroubleshootingFragmentComponent extends AndroidInjector<TroubleshootingFragment> {

    public interface TroubleshootingFragmentComponentBuilder extends AndroidInjector.Factory<TroubleshootingFragment> {}
}
