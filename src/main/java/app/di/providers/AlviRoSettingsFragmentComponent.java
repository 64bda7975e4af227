package app.di.providers;

import com.ixtatix.hearingfitnesssettings.presentation.AlviRoSettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for AlviRoSettingsFragment; its nested factory creates one per fragment
 * instance.
 */
public interface AlviRoSettingsFragmentComponent extends AndroidInjector<AlviRoSettingsFragment> {

    public interface AlviRoSettingsFragmentComponentBuilder extends AndroidInjector.Factory<AlviRoSettingsFragment> {}
}
