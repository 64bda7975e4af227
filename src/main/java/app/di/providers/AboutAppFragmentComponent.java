/*
 * Dagger-android injector for AboutAppFragment; the nested factory creates an injector from a
 * given fragment instance.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;
import dagger.android.AndroidInjector;

public interface AboutAppFragmentComponent extends AndroidInjector<AboutAppFragment> {

    public interface AboutAppFragmentComponentBuilder extends AndroidInjector.Factory<AboutAppFragment> {}
}
