/*
 * Dagger-Android injector for StreamingDeviceListFragment, with a nested Factory that creates the
 * injector for a given fragment instance.
 */
package app.streaming.demo.di;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;

import dagger.android.AndroidInjector;

public interface StreamingDeviceListSubcomponent extends AndroidInjector<StreamingDeviceListFragment> {

	interface Factory extends AndroidInjector.Factory<StreamingDeviceListFragment> {
	}
}
