/*
 * Dagger-android injector for IftttIntroFragment; the nested factory creates an injector tied to
 * the fragment it receives.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;
import dagger.android.AndroidInjector;

public interface IftttIntroFragmentComponent extends AndroidInjector<IftttIntroFragment> {

    public interface IftttIntroFragmentComponentBuilder extends AndroidInjector.Factory<IftttIntroFragment> {}
}
