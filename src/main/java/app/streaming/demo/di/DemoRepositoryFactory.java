/*
 * Dagger factory for the demo StreamingDeviceStore: each get() asks nameProviderProvider for a
 * NameProvider and returns a new store built on it through DemoModule.provideDemoRepository.
 */
package app.streaming.demo.di;

import app.streaming.devices.NameProvider;
import app.streaming.devices.StreamingDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoRepositoryFactory implements Factory<StreamingDeviceStore> {

	public final Provider<NameProvider> nameProviderProvider;

	/**
	 * Whether repeated calls build stores on the same NameProvider depends only on what
	 * nameProviderProvider returns.
	 */
	@Override public StreamingDeviceStore get() {
		StreamingDeviceStore streamingDeviceStore = DemoModule.provideDemoRepository(nameProviderProvider.get());
		c.h.a.b.e.m.m.a.a(streamingDeviceStore, "Cannot return null from a non-@Nullable @Provides method");
		return streamingDeviceStore;
	}

	public DemoRepositoryFactory(Provider<NameProvider> nameProviderProvider) {
		this.nameProviderProvider = nameProviderProvider;
	}
}
