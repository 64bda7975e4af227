package app.streaming.demo.di;

import com.ixtatix.sysazo.presentation.SysaZoLearnMoreActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector that fills the injectable members of a
 * SysaZoLearnMoreActivity.
 */
public interface LearnMoreActivitySubcomponent extends AndroidInjector<SysaZoLearnMoreActivity> {

	interface Factory extends AndroidInjector.Factory<SysaZoLearnMoreActivity> {
	}
}
