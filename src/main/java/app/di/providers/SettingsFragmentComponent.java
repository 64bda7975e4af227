/*
 * Dagger-android injector for SettingsFragment; the nested factory builds an injector for a given
 * fragment.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;
import dagger.android.AndroidInjector;

public interface SettingsFragmentComponent extends AndroidInjector<SettingsFragment> {
    public interface SettingsFragmentComponentBuilder extends AndroidInjector.Factory<SettingsFragment> {}
}
