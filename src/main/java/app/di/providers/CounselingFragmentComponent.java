/*
 * Dagger-android injector for CounselingFragment; its nested factory produces an injector bound to
 * one fragment instance.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.counseling.CounselingFragment;
import dagger.android.AndroidInjector;

public interface CounselingFragmentComponent extends AndroidInjector<CounselingFragment> {

    public interface CounselingFragmentComponentBuilder extends AndroidInjector.Factory<CounselingFragment> {}
}
