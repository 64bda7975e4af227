/*
 * Dagger-android injector for HearingAidFragment; the nested factory builds one injector per
 * fragment instance it is given.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;
import dagger.android.AndroidInjector;

public interface HearingAidFragmentComponent extends AndroidInjector<HearingAidFragment> {
    public interface HearingAidFragmentComponentBuilder extends AndroidInjector.Factory<HearingAidFragment> {}
}
