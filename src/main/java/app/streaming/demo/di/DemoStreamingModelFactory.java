/*
 * Dagger factory for the demo device manager. On each get() it resolves a StreamingDeviceStore and
 * a DeviceListSorter from its two providers, in that order, and passes them to
 * StreamingDeviceEditModule.provideDemoStreamingModel, which constructs a new
 * DemoStreamingDeviceManager. That manager is the candidate
 * StreamingDeviceEditModule.provideStreamingModel returns when the app mode reports demo.
 */
package app.streaming.demo.di;

import app.streaming.devices.StreamingDeviceStore;
import app.demo.devices.DemoStreamingDeviceManager;
import app.devices.pairing.DeviceListSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoStreamingModelFactory implements Factory<DemoStreamingDeviceManager> {

	public final Provider<StreamingDeviceStore> demoRepositoryProvider;

	public final Provider<DeviceListSorter> sorterProvider;

	@Override public DemoStreamingDeviceManager get() {
		DemoStreamingDeviceManager demoStreamingDeviceManager = StreamingDeviceEditModule.provideDemoStreamingModel(demoRepositoryProvider.get(),
		                                                                                                            sorterProvider.get());
		c.h.a.b.e.m.m.a.a(demoStreamingDeviceManager, "Cannot return null from a non-@Nullable @Provides method");
		return demoStreamingDeviceManager;
	}

	public DemoStreamingModelFactory(Provider<StreamingDeviceStore> demoRepositoryProvider,
	                                 Provider<DeviceListSorter> sorterProvider) {
		this.demoRepositoryProvider = demoRepositoryProvider;
		this.sorterProvider = sorterProvider;
	}
}
