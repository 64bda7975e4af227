/*
 * Dagger factory for the demo NameProvider: each get() pulls a Context from its provider and
 * passes it to DemoModule.provideDemoNameProvider, which returns a new DemoTvAdapterNames.
 */
package app.streaming.demo.di;

import android.content.Context;

import app.streaming.devices.NameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoNameProviderFactory implements Factory<NameProvider> {

	public final Provider<Context> contextProvider;

	@Override public NameProvider get() {
		// The names are resolved from this Context's resources now, once per get(), not on each
		// nameAt call.
		Context context = this.contextProvider.get();
		NameProvider proxyResult = DemoModule.provideDemoNameProvider(context);
		c.h.a.b.e.m.m.a.a(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
		return proxyResult;
	}

	public DemoNameProviderFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}
}
