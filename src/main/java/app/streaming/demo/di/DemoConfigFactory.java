/*
 * Stateless Dagger factory for AppResources: the shared INSTANCE delegates to
 * DemoConfigModule.provideDemoConfig, which returns a new AppResources on each get().
 */
package app.streaming.demo.di;

import app.resources.AppResources;

import dagger.internal.Factory;

public final class DemoConfigFactory implements Factory<AppResources> {
	@Override public AppResources get() {
		AppResources proxyResult = DemoConfigModule.provideDemoConfig();
		c.h.a.b.e.m.m.a.a(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
		return proxyResult;
	}

	public static final DemoConfigFactory INSTANCE = new DemoConfigFactory();
}
