/*
 * Dagger factory that hands the current FragmentActivity to
 * StreamingDeviceEditModule.provideActivityNavigator, which wraps it in an ActivityListNavigator,
 * and returns the result as the ListNavigator binding.
 */
package app.streaming.demo.di;

import androidx.fragment.app.FragmentActivity;

import app.sysazo.list.navigation.ListNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigatorFactory implements Factory<ListNavigator> {

	public final Provider<FragmentActivity> fragmentActivityProvider;

	/**
	 * The activity is read from the provider on every call, and the module builds a new
	 * ActivityListNavigator each time, so each get() yields a fresh navigator.
	 */
	@Override public ListNavigator get() {
		ListNavigator listNavigator = StreamingDeviceEditModule.provideActivityNavigator(fragmentActivityProvider.get());
		c.h.a.b.e.m.m.a.a(listNavigator, "Cannot return null from a non-@Nullable @Provides method");
		return listNavigator;
	}

	public ActivityNavigatorFactory(Provider<FragmentActivity> fragmentActivityProvider) {
		this.fragmentActivityProvider = fragmentActivityProvider;
	}
}
