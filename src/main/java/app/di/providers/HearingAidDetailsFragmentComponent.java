/*
 * Dagger-android injector for HearingAidDetailsFragment; the nested factory creates the injector
 * from the fragment instance it receives.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment;
import dagger.android.AndroidInjector;

public interface HearingAidDetailsFragmentComponent extends AndroidInjector<HearingAidDetailsFragment> {
    public interface HearingAidDetailsFragmentComponentBuilder extends AndroidInjector.Factory<HearingAidDetailsFragment> {}
}
